/*
 * Exposes a SingleTransformers receiver's toSimpleSingle as a function that turns a
 * VideoDetailBean response Single into a SingleSource.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * JvmSuppressWildcards keeps wildcards out of the Java-facing generic types; a receiver of any
 * other type fails the cast when constructed.
 */
internal class TvAndComicVerifyToSimpleSingle(any: Any) : Function1<@JvmSuppressWildcards Single<BaseInitResponse<VideoDetailBean>>, @JvmSuppressWildcards SingleSource<BaseInitResponse<VideoDetailBean>>>
        by (any as SingleTransformers)::toSimpleSingle
