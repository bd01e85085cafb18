/*
 * Wraps a SingleTransformers receiver as a function from Single<BaseInitResponse<String>> to a
 * SingleSource with the same payload.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class PublicStringSysConfToSimpleSingle(private val receiver: SingleTransformers) : (Single<BaseInitResponse<String>>) -> SingleSource<BaseInitResponse<String>> {
    /**
     * Hands the source to toSimpleSingle unchanged and returns its result directly to the caller.
     */
    override fun invoke(source: Single<BaseInitResponse<String>>): SingleSource<BaseInitResponse<String>>
            = receiver.toSimpleSingle(source)
}
