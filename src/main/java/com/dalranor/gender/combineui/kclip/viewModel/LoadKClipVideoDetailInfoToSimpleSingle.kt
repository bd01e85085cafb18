/*
 * Exposes the toSimpleSingle step of the SingleTransformers receiver as a function value that maps
 * a Single<BaseInitResponse<VideoDetailEntity>> to a SingleSource of the same payload.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class LoadKClipVideoDetailInfoToSimpleSingle(private val receiver: SingleTransformers) :
    (Single<BaseInitResponse<VideoDetailEntity>>) -> SingleSource<BaseInitResponse<VideoDetailEntity>> {
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): SingleSource<BaseInitResponse<VideoDetailEntity>> {
        // The result is typed as SingleSource, not Single, so callers get only the source
        // interface; run supplies receiver as the implicit this.
        return receiver.run { p1.toSimpleSingle() }
    }
}
