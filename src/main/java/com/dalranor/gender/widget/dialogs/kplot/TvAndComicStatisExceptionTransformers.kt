package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

// Bound reference to SingleTransformers.exceptionTransformers on the given receiver
internal class TvAndComicStatisExceptionTransformers(any: Any) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>>
        by (any as SingleTransformers)::exceptionTransformers
