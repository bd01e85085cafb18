/*
 * Exposes the exceptionTransformers call of the held SingleTransformers as a Kotlin function on
 * Single<BaseInitResponse<String>>, so it can be passed wherever a Function1 is expected.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

internal class FKSubmitExceptionTransform(
    private val receiver: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>> {
    operator override fun invoke(p1: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>> {
        // Delegates directly and returns the result unchanged.
        return receiver.exceptionTransformers(p1)
    }
}
