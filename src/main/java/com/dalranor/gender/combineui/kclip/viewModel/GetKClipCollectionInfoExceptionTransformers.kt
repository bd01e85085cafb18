/*
 * Wraps the receiver's exceptionTransformers call as a Kotlin function value over video-detail
 * response Singles, so the step can be passed where a plain function type is expected.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class GetKClipCollectionInfoExceptionTransformers(private val receiver: SingleTransformers): Function1<Single<BaseInitResponse<VideoDetailBean>>,Single<BaseInitResponse<VideoDetailBean>>> {

    override fun invoke(p1: Single<BaseInitResponse<VideoDetailBean>>): Single<BaseInitResponse<VideoDetailBean>> {
        return receiver.exceptionTransformers(p1)
    }

}
