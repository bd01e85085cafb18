package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

// Bound reference to SingleTransformers.toSimpleSingle on the given receiver
internal class TvAndComicStatisToSimpleSingle(any: Any) : Function1<@JvmSuppressWildcards Single<BaseInitResponse<String>>, @JvmSuppressWildcards SingleSource<BaseInitResponse<String>>>
        by (any as SingleTransformers)::toSimpleSingle
