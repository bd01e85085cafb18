/*
 * Turns a SingleTransformers receiver into a Kotlin function over
 * Single<BaseInitResponse<String>>, callable like a lambda.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class PublicStringSysConfExceptionTransformers(private val receiver: SingleTransformers) : (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> {
    /**
     * Simply delegates to exceptionTransformers and returns its result unchanged, adding no logic.
     */
    override fun invoke(source: Single<BaseInitResponse<String>>): Single<BaseInitResponse<String>>
            = receiver.exceptionTransformers(source)
}
