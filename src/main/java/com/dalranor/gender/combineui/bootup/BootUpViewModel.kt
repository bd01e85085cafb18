/*
 * Runs two network requests through RetrofitUtil's instance, each passed through the same two
 * SingleTransformers in the same order. The title request stores a non-empty result in CacheStore
 * under a fixed key, and it reports nothing back. The ad request may strip entries from the
 * response, then caches it, sets it on MyApplication.adInfo and publishes it through adInfoEvent.
 * A failed ad request raises jumpEvent instead. Only the ad request registers its Disposable with
 * the view model.
 */
package com.dalranor.gender.combineui.bootup

import aam.ecn.settings.AppSettings
import app.common.util.SignatureConfig
import aam.ecn.RetrofitUtil2.SingleTransformers
import app.common.CacheUtil.AdInfoCache
import app.common.CacheUtil.CacheStore

import android.app.Application

import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.data.entry.index.SouYeTitleEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class BootUpViewModel(application: Application) : BaseFootViewModel(application) {

    /**
     * Fires once per successful ad response. It carries the same AdInfoEntry object that was
     * cached and set on MyApplication.adInfo.
     */
    val adInfoEvent = SingleLiveEvent<AdInfoEntry>()
    /**
     * Carries no payload. It is raised when the ad request errors, or when its response is not ok
     * or has a null result, so observers can go on without ad data.
     */
    val jumpEvent = SingleLiveEvent<Void>()

    fun getSouYeTitle() {
        val hashMap = HashMap<String, Any>()
        // The "cgl" parameter is added only when the signature type is 5; otherwise the request
        // goes out with an empty map.
        if (SignatureConfig.getSignatureType() == 5) {
            hashMap["cgl"] = SignatureConfig.getSignature()
        }
        RetrofitUtil.holder.getInstance().fetchSouYeTitles(hashMap)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<SouYeTitleEntry>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: BaseInitResponse<List<SouYeTitleEntry>>) {
                    // isOk is compared with true, so a null flag counts as failure. An empty list
                    // is not saved, which leaves any title list cached earlier in place.
                    if (t.isOk == true && t.result != null && !t.result.isEmpty()) {
                        CacheStore.save("CACHE_HOME_TITLE_LIST_SY", t.result)
                    }
                }

                // Errors are dropped, so a failed fetch leaves the cache as it was and signals
                // nothing.
                override fun onError(e: Throwable) {
                }
            })
    }

    fun getDKEnterAdInfo() {
        RetrofitUtil.holder.getInstance().fetchAdInfo()
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<AdInfoEntry>> {
                override fun onSubscribe(d: Disposable) {
                    // Passing the Disposable to addDisposable ties this request to the view
                    // model's own disposal handling.
                    this@BootUpViewModel.addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<AdInfoEntry>) {
                    if (t.isOk == true && t.result != null) {
                        // When either condition fails, the else branch caches and publishes the
                        // response with no entries removed.
                        if (AppSettings.getIsQsn() && !AppSettings.isAdBlocked()) {
                            // 每个广告位只移除第一个 ad_source_id 为 4 的条目
                            t.result.ad_position_1?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        // removeAt changes the response's own list, so the
                                        // filtered list is the one that gets cached and published.
                                        // The break right after it ends the loop before any index
                                        // shifted by the removal is read. Example: source ids [2,
                                        // 4, 4] become [2, 4].
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            t.result.ad_position_2?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            t.result.ad_position_3?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            t.result.ad_position_4?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            t.result.ad_position_5?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // ad_position_8 gets the same single removal as positions 1 to 5.
                            t.result.ad_position_8?.let { list ->
                                for (i in list.indices) {
                                    if (list[i].ad_source_id == 4) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // The cache and MyApplication.adInfo are set before the event fires,
                            // so an observer reacting to adInfoEvent can already read the stored
                            // value.
                            AdInfoCache.save(MyApplication.context, t.result)
                            MyApplication.adInfo = t.result
                            adInfoEvent.setValue(t.result)
                        } else {
                            AdInfoCache.save(MyApplication.context, t.result)
                            MyApplication.adInfo = t.result
                            adInfoEvent.setValue(t.result)
                        }
                    } else {
                        // A failed or null result never raises adInfoEvent. This path only calls
                        // jumpEvent.call().
                        jumpEvent.call()
                    }
                }

                override fun onError(e: Throwable) {
                    // An error reaching this observer ends the same way as a non-ok or null
                    // response: jumpEvent fires and adInfoEvent does not.
                    jumpEvent.call()
                }
            })
    }
}
