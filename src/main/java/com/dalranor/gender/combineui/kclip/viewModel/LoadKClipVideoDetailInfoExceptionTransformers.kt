/*
 * Exposes the exceptionTransformers step of the SingleTransformers receiver as a function value
 * over Single<BaseInitResponse<VideoDetailEntity>>.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

internal class LoadKClipVideoDetailInfoExceptionTransformers(private val receiver: SingleTransformers) :
    (Single<BaseInitResponse<VideoDetailEntity>>) -> Single<BaseInitResponse<VideoDetailEntity>> {
    override fun invoke(p1: Single<BaseInitResponse<VideoDetailEntity>>): Single<BaseInitResponse<VideoDetailEntity>> {
        // Input and output share one type, so further Single operators can follow; run supplies
        // receiver as the implicit this for the call on p1.
        return receiver.run { p1.exceptionTransformers() }
    }
}
