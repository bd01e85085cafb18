/*
 * Exposes the receiver's exceptionTransformers as a function value over String-response Singles;
 * invoking it only forwards the stream to the receiver and returns its result.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class KClipFKSubmitExceptionTransformers(private val receiver: SingleTransformers): Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>>  {


    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return receiver.exceptionTransformers(p1)
    }

}
