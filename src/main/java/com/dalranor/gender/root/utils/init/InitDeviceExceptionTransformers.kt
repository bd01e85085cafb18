/*
 * Binds a SingleTransformers receiver into a function type over
 * Single<BaseInitResponse<UserInitEntry>>, so it can be called directly with the payload fixed.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.UserInitEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class InitDeviceExceptionTransformers(private val receiver: SingleTransformers) : (Single<BaseInitResponse<UserInitEntry>>) -> Single<BaseInitResponse<UserInitEntry>> {
    /**
     * Delegates to exceptionTransformers with the same source and adds no extra operators.
     */
    override fun invoke(source: Single<BaseInitResponse<UserInitEntry>>): Single<BaseInitResponse<UserInitEntry>>
            = receiver.exceptionTransformers(source)
}
