/*
 * Exposes the receiver's toSimpleSingle as a function value from a String-response Single to a
 * SingleSource, forwarding each stream and returning the receiver's result.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class KClipStayTimeToSimpleSingle(private val receiver: SingleTransformers): Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {

    override fun invoke(p1: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        return receiver.toSimpleSingle(p1)
    }


}
