/*
 * Wraps the toSimpleSingle call of the held SingleTransformers as a Function1 that maps a
 * Single<BaseInitResponse<VideoDetailBean>> to a SingleSource of the same response type, for
 * operators that expect a mapping function.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

internal class CollectionInfoSimpleTransform(
    private val receiver: SingleTransformers
) : Function1<Single<BaseInitResponse<VideoDetailBean>>, SingleSource<BaseInitResponse<VideoDetailBean>>> {
    operator override fun invoke(p1: Single<BaseInitResponse<VideoDetailBean>>): SingleSource<BaseInitResponse<VideoDetailBean>> {
        // The return is typed as SingleSource rather than Single.
        return receiver.toSimpleSingle(p1)
    }
}
