/*
 * Wraps a SingleTransformers receiver as a one-argument function from
 * Single<BaseInitResponse<String>> to the same type, so it can be passed wherever such a function
 * is expected. Each call hands the given Single to exceptionTransformers and returns that method's
 * result unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES") // the decompiled supertypes: FunctionReferenceImpl and the function type
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [SingleTransformers.exceptionTransformers] on the given receiver.
 */
internal class GetKPlotPublicReloadCountExceptionTransformers(
    receiver: Any?
) :
        FunctionReferenceImpl(1, receiver, SingleTransformers::class.java, "exceptionTransformers"
                ,
                "exceptionTransformers(Lio/reactivex/Single;)Lio/reactivex/Single;", 0),
        (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    /**
     * The receiver is cast on every call, not when the object is built, so a null or
     * non-SingleTransformers receiver only fails here, with a cast exception.
     */
    override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return (receiver as SingleTransformers).exceptionTransformers(p1)
    }
}
