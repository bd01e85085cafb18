/*
 * Wraps the toSimpleSingle call of the held SingleTransformers as a Function1 that maps a
 * Single<BaseInitResponse<String>> to a SingleSource, for operators that expect a mapping
 * function.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class ReloadCountSimpleTransform(
    private val receiver: SingleTransformers
) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>> {
    operator override fun invoke(p1: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>> {
        // Delegates directly and adds no handling of its own.
        return receiver.toSimpleSingle(p1)
    }
}
