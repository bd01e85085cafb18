/*
 * Adapts an untyped receiver to a function from a config Single to a Single by delegating to its
 * exceptionTransformers. The receiver must be a SingleTransformers, or invoke throws
 * ClassCastException.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers

import com.dalranor.gender.data.entry.adenter.AdSysConfEntry
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.Single

internal class GetADAppIdSysConfAdExceptionTransformers(private val receiver: Any):  (Single<BaseInitResponse<AdSysConfEntry>>) -> Single<BaseInitResponse<AdSysConfEntry>> {
    override fun invoke(single: Single<BaseInitResponse<AdSysConfEntry>>): Single<BaseInitResponse<AdSysConfEntry>> {
        return (receiver as SingleTransformers).exceptionTransformers(single)
    }
}
