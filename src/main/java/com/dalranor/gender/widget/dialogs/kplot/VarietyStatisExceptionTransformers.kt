/*
 * Exposes a SingleTransformers receiver's exceptionTransformers as a Single-to-Single function
 * over String responses.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

/**
 * The receiver is cast and bound once, when constructed, and every invoke forwards to it.
 */
internal class VarietyStatisExceptionTransformers(any: Any) : Function1<Single<BaseInitResponse<String>>, Single<BaseInitResponse<String>>>
        by (any as SingleTransformers)::exceptionTransformers
