/*
 * Adapts an untyped receiver into a function value that forwards a response Single to the
 * receiver's exceptionTransformers.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

// Bound reference to SingleTransformers.exceptionTransformers on the given receiver.
internal class VideoKPlotStayTimeExceptionTransformers(private val receiver: Any) :
    (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    /**
     * The cast runs on every call, so a receiver that is not a SingleTransformers throws
     * ClassCastException here, not at construction.
     */
    override fun invoke(p: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> =
        (receiver as SingleTransformers).exceptionTransformers(p)
}
