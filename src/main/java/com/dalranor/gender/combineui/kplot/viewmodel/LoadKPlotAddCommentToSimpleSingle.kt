/*
 * Presents toSimpleSingle of a bound SingleTransformers as a function that turns
 * Single<BaseInitResponse<CommentKPlotSuccessEntry>> into a SingleSource of the same response
 * type. The invoke override holds the only logic: a cast and one forward call.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES") // the decompiled supertypes: FunctionReferenceImpl and the function type
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.kplot.CommentKPlotSuccessEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [SingleTransformers.toSimpleSingle] on the given receiver.
 */
internal class LoadKPlotAddCommentToSimpleSingle(
    receiver: Any?
) :
        FunctionReferenceImpl(1, receiver, SingleTransformers::class.java, "toSimpleSingle",
                "toSimpleSingle(Lio/reactivex/Single;)Lio/reactivex/SingleSource;", 0),
        (Single<BaseInitResponse<CommentKPlotSuccessEntry>>) -> SingleSource<BaseInitResponse<CommentKPlotSuccessEntry>> {
    /**
     * The result is a SingleSource, not a Single, so a caller wanting operators such as map must
     * wrap it first.
     */
    override fun invoke(p1: Single<BaseInitResponse<CommentKPlotSuccessEntry>>): SingleSource<BaseInitResponse<CommentKPlotSuccessEntry>> {
        // The cast runs on every invocation, and a null or mistyped receiver throws here instead
        // of at construction.
        return (receiver as SingleTransformers).toSimpleSingle(p1)
    }
}
