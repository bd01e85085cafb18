/*
 * Exposes a SingleTransformers receiver as a callable Kotlin function for
 * Single<BaseInitResponse<AdInfoEntry>>, fixing the payload type at AdInfoEntry.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class AdPositionInfoExceptionTransformers(private val receiver: SingleTransformers) : (Single<BaseInitResponse<AdInfoEntry>>) -> Single<BaseInitResponse<AdInfoEntry>> {
    /**
     * Hands the given Single to exceptionTransformers and returns whatever Single comes back,
     * adding no logic of its own.
     */
    override fun invoke(source: Single<BaseInitResponse<AdInfoEntry>>): Single<BaseInitResponse<AdInfoEntry>>
            = receiver.exceptionTransformers(source)
}
