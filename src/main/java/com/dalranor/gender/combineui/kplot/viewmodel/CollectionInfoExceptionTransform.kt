/*
 * Exposes the exceptionTransformers call of the held SingleTransformers as a Kotlin function for
 * Single<BaseInitResponse<VideoDetailBean>>, so a video detail request stream can be passed
 * through it as a Function1.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

internal class CollectionInfoExceptionTransform(
    private val receiver: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailBean>>, Single<BaseInitResponse<VideoDetailBean>>> {
    operator override fun invoke(
        p1: Single<BaseInitResponse<VideoDetailBean>>
    ): Single<BaseInitResponse<VideoDetailBean>> {
        // Delegates directly and adds no handling of its own.
        return receiver.exceptionTransformers(p1)
    }
}
