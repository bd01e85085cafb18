/*
 * Handles the ad position response: an ok response with a result is saved to AdInfoCache and set
 * as MyApplication.adInfo. When AppSettings reports the Qsn flag set but not yet done, it first
 * removes, from positions 1 to 5 and 8, the first entry whose ad_source_id is 4. Failed responses
 * and stream errors change nothing.
 */
package com.dalranor.gender.root.utils.init

import app.common.CacheUtil.AdInfoCache
import aam.ecn.settings.AppSettings

import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AdPositionInfoObserver: SingleObserver<BaseInitResponse<AdInfoEntry>> {
    override fun onSuccess(abiBaseInitResponse: BaseInitResponse<AdInfoEntry>) {
        if(abiBaseInitResponse.isOk && abiBaseInitResponse.result != null){
            val needModification = AppSettings.getIsQsn()
            // Filtering runs only when needModification is true and isQsnDone is false. In every
            // other case, including the flag being false, the result is saved unchanged.
            if(needModification && !AppSettings.isQsnDone()){
                val mutableResp = abiBaseInitResponse.result
                if(mutableResp != null){
                    // resp is the same object as the response result, so the removals alter the
                    // very lists that are cached and published below.
                    var resp = mutableResp
                    // Each ad position drops its first entry whose ad source is 4
                    if(!(resp.ad_position_1 == null || resp.ad_position_1!!.isEmpty())){
                        // Breaking right after removeAt stops the loop from reading shifted
                        // indices. For sources [2, 4, 4], only index 1 is removed, which leaves
                        // [2, 4]. A list with no source 4 is left as is.
                        for (i in 0 until resp.ad_position_1!!.size) {
                            if (resp.ad_position_1!![i].ad_source_id == 4) {
                                resp.ad_position_1!!.removeAt(i)
                                break
                            }
                        }
                    }
                    if(!(resp.ad_position_2 == null || resp.ad_position_2!!.isEmpty())){
                        for (i in 0 until resp.ad_position_2!!.size) {
                            if (resp.ad_position_2!![i].ad_source_id == 4) {
                                resp.ad_position_2!!.removeAt(i)
                                break
                            }
                        }
                    }
                    if(!(resp.ad_position_3 == null || resp.ad_position_3!!.isEmpty())){
                        for (i in 0 until resp.ad_position_3!!.size) {
                            if (resp.ad_position_3!![i].ad_source_id == 4) {
                                resp.ad_position_3!!.removeAt(i)
                                break
                            }
                        }
                    }
                    if(!(resp.ad_position_4 == null || resp.ad_position_4!!.isEmpty())){
                        for (i in 0 until resp.ad_position_4!!.size) {
                            if (resp.ad_position_4!![i].ad_source_id == 4) {
                                resp.ad_position_4!!.removeAt(i)
                                break
                            }
                        }
                    }
                    if(!(resp.ad_position_5 == null || resp.ad_position_5!!.isEmpty())){
                        for (i in 0 until resp.ad_position_5!!.size) {
                            if (resp.ad_position_5!![i].ad_source_id == 4) {
                                resp.ad_position_5!!.removeAt(i)
                                break
                            }
                        }
                    }
                    if(!(resp.ad_position_8 == null || resp.ad_position_8!!.isEmpty())){
                        for (i in 0 until resp.ad_position_8!!.size) {
                            if (resp.ad_position_8!![i].ad_source_id == 4) {
                                resp.ad_position_8!!.removeAt(i)
                                break
                            }
                        }
                    }
                    // The save and publish come after all six lists are handled, so what this path
                    // caches already has its filtering applied.
                    AdInfoCache.save(MyApplication.appContext, resp)
                    MyApplication.adInfo = resp
                }
            }else {
                AdInfoCache.save(MyApplication.appContext, abiBaseInitResponse.result)
                MyApplication.adInfo = abiBaseInitResponse.result!!
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Errors are swallowed, so a failed request leaves earlier cached ad info and
     * MyApplication.adInfo as this observer found them.
     */
    override fun onError(e: Throwable) {
    }

}
