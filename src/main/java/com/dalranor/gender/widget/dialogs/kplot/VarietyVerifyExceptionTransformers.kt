/*
 * Exposes a SingleTransformers receiver's exceptionTransformers as a Single-to-Single function for
 * VideoDetailBean responses.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

/**
 * Every invoke calls the same bound receiver; the cast fails at construction for an argument of
 * another type.
 */
internal class VarietyVerifyExceptionTransformers(any: Any) : Function1<Single<BaseInitResponse<VideoDetailBean>>, Single<BaseInitResponse<VideoDetailBean>>>
        by (any as SingleTransformers)::exceptionTransformers
