/*
 * Exposes the exceptionTransformers call of the held SingleTransformers as a Kotlin function on
 * Single<BaseInitResponse<String>>, so it can be passed wherever a Function1 is expected.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

internal class BarrageExceptionTransform(
    private val receiver: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    /**
     * Hands the incoming Single straight to exceptionTransformers and returns its result
     * unchanged.
     */
    operator override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        return receiver.exceptionTransformers(p1)
    }
}
