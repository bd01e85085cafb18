/*
 * Wraps the receiver's toSimpleSingle call as a Kotlin function value that turns a video-detail
 * response Single into a SingleSource, adding nothing beyond that single delegated call.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class GetKClipCollectionInfoToSimpleSingle(private val receiver: SingleTransformers): Function1<Single<BaseInitResponse<VideoDetailBean>>, SingleSource<BaseInitResponse<VideoDetailBean>>> {

    override fun invoke(p1: Single<BaseInitResponse<VideoDetailBean>>): SingleSource<BaseInitResponse<VideoDetailBean>> {
        return receiver.toSimpleSingle(p1)
    }

}
