/*
 * Adapts a SingleTransformers receiver into a callable mapping
 * Single<BaseInitResponse<UserInitEntry>> to a SingleSource of that payload.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.UserInitEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class InitDeviceToSimpleSingle(private val receiver: SingleTransformers) : (Single<BaseInitResponse<UserInitEntry>>) -> SingleSource<BaseInitResponse<UserInitEntry>> {
    /**
     * Calls toSimpleSingle on the receiver with the unchanged source and returns its result, typed
     * as SingleSource rather than Single.
     */
    override fun invoke(source: Single<BaseInitResponse<UserInitEntry>>): SingleSource<BaseInitResponse<UserInitEntry>>
            = receiver.toSimpleSingle(source)
}
