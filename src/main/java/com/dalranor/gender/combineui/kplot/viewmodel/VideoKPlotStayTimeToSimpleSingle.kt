/*
 * Adapts an untyped receiver into a function value that forwards a response Single to the
 * receiver's toSimpleSingle, typing the result as the SingleSource interface.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

// Bound reference to SingleTransformers.toSimpleSingle on the given receiver.
internal class VideoKPlotStayTimeToSimpleSingle(private val receiver: Any) :
    (Single<BaseInitResponse<String>>) -> SingleSource<BaseInitResponse<String>> {
    /**
     * The cast runs on every call, so a receiver that is not a SingleTransformers throws
     * ClassCastException here, not at construction.
     */
    override fun invoke(p: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> =
        (receiver as SingleTransformers).toSimpleSingle(p)
}
