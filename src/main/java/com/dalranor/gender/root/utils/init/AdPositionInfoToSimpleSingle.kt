/*
 * Turns a SingleTransformers receiver into a function from Single<BaseInitResponse<AdInfoEntry>>
 * to SingleSource, pinning the generic payload to AdInfoEntry.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class AdPositionInfoToSimpleSingle(private val receiver: SingleTransformers) : (Single<BaseInitResponse<AdInfoEntry>>) -> SingleSource<BaseInitResponse<AdInfoEntry>> {
    /**
     * The result is whatever toSimpleSingle produces, typed as SingleSource rather than Single.
     */
    override fun invoke(source: Single<BaseInitResponse<AdInfoEntry>>): SingleSource<BaseInitResponse<AdInfoEntry>>
            = receiver.toSimpleSingle(source)
}
