/*
 * Turns the receiver's exceptionTransformers into a function value over String-response Singles,
 * so it can be handed on as a function and simply forwards each stream.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class GetKClipPublicStringSysConfExceptionTransformers(private val receiver: SingleTransformers): Function1<Single<BaseInitResponse<String>>,Single<BaseInitResponse<String>>> {

    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return receiver.exceptionTransformers(p1)
    }

}
