/*
 * Exposes a SingleTransformers receiver's toSimpleSingle as a function from a String response
 * Single to a SingleSource.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Each invoke forwards to the receiver that was cast and bound at construction.
 */
internal class VarietyStatisToSimpleSingle(any: Any) : Function1<Single<BaseInitResponse<String>>, SingleSource<BaseInitResponse<String>>>
        by (any as SingleTransformers)::toSimpleSingle
