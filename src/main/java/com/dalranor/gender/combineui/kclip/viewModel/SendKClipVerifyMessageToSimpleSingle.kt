/*
 * Exposes the toSimpleSingle step of the SingleTransformers receiver as a function value from
 * Single<BaseInitResponse<String>> to SingleSource.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SendKClipVerifyMessageToSimpleSingle(private val receiver: SingleTransformers) :
    (Single<BaseInitResponse<String>>) -> SingleSource<BaseInitResponse<String>> {
    override fun invoke(p1: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        // Inside run, receiver is the implicit this while p1 stays the explicit receiver; the
        // result is typed only as SingleSource.
        return receiver.run { p1.toSimpleSingle() }
    }
}
