/*
 * Exposes the exceptionTransformers step of the SingleTransformers receiver as a function value
 * over Single<BaseInitResponse<String>>.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

internal class SendKClipVerifyMessageExceptionTransformers(private val receiver: SingleTransformers) :
    (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        // Inside run, receiver is the implicit this, so the extension call on p1 can resolve
        // against it.
        return receiver.run { p1.exceptionTransformers() }
    }
}
