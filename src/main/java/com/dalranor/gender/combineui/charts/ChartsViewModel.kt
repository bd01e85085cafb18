/*
 * Loads a list of chart entries for a bound view, using a cached copy when one is usable and
 * fetching from the network otherwise. loadCharts picks between cache and network from the cache
 * key, connectivity and expiry. loadPaiHangTypeList fetches the list, stores it in CacheStore
 * under the same key loadCharts reads, and publishes it through chartsListEvent. emptyState and
 * loading are the observable flags the view reads, and refreshCommand re-fetches through the
 * companion helper.
 */
package com.dalranor.gender.combineui.charts

import aam.ecn.command.ActionCommand
import aam.ecn.toast.ToastUtils
import app.common.util.StringUtils
import aam.ecn.settings.AppSettings
import app.common.util.SignatureConfig
import aam.ecn.network.NetworkUtils
import app.common.CacheUtil.CacheStore
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.retry.RetryHandler

import android.app.Application

import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.chart.ChartsListEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ChartsViewModel(application: Application) : BaseFootViewModel(application) {
    val chartsListEvent = SingleLiveEvent<List<ChartsListEntry>>()
    val emptyState = ObservableField(false)
    val loading = ObservableField(false)
    var chartsList: List<ChartsListEntry> = arrayListOf()
    val refreshCommand = ActionCommand<Any> { refreshIfOnline(this) }

    fun loadCharts() {
        // A blank cache key skips the cache entirely and goes straight to the network fetch.
        if (!StringUtils.isEmpty(AppSettings.getCacheKey())) {
            // A missing entry or a failed cast yields an empty list, so the size checks below
            // never see null.
            chartsList = CacheStore.get(
                "CACHE_RANK_TITLE_LIST_PH",
                ChartsListEntry::class.java
            ) as? ArrayList<ChartsListEntry> ?: arrayListOf()
            // When offline, cached entries are delivered as they are; with nothing cached the
            // fetch is still attempted.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.getUser())) {
                if (chartsList.size > 0) {
                    // Caching is switched off while stale data is shown and switched back on in
                    // onSuccess just before a fresh result is stored.
                    CacheStore.setCacheEnabled(false)
                    chartsListEvent.value = chartsList
                } else {
                    emptyState.set(true)
                    loadPaiHangTypeList()
                }
            } else {
                if (!CacheStore.isCacheExpired(AppSettings.getCacheKey())) {
                    if (chartsList.size > 0) {
                        CacheStore.setCacheEnabled(false)
                        chartsListEvent.value = chartsList
                    } else {
                        emptyState.set(true)
                        loadPaiHangTypeList()
                    }
                } else {
                    // An expired cache is ignored even when it holds entries.
                    emptyState.set(true)
                    loadPaiHangTypeList()
                }
            }
        } else {
            emptyState.set(true)
            loadPaiHangTypeList()
        }
    }

    fun loadPaiHangTypeList() {
        val hashMap = HashMap<String, Any>()
        // Every request asks for type_id 1.
        hashMap["type_id"] = 1
        RetrofitUtil.getInstance()
            .fetchChartsList(hashMap)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .retryWhen(RetryHandler())
            .subscribe(object : SingleObserver<BaseInitResponse<List<ChartsListEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<ChartsListEntry>>) {
                    // A response that is not OK leaves both flags unchanged.
                    if (t.isOk()) {
                        if (!t.getResult().isNullOrEmpty()) {
                            emptyState.set(false)
                            loading.set(false)
                            CacheStore.setCacheEnabled(true)
                            CacheStore.put("CACHE_RANK_TITLE_LIST_PH", t.getResult())
                            chartsListEvent.value = t.getResult() as List<ChartsListEntry>
                        } else {
                            // An empty result sets the flags the same way as onError, with loading
                            // set to true and emptyState set to false.
                            emptyState.set(false)
                            loading.set(true)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    emptyState.set(false)
                    loading.set(true)
                }

            })
    }

    companion object {
        private fun refreshIfOnline(viewModel: ChartsViewModel) {
            // When offline, the user gets a toast and no flag or fetch changes.
            if (!NetworkUtils.isNetworkAvailable(viewModel.getApplication())) {
                ToastUtils.showToast("网络不可用，请检查网络")
                return
            }

            // The refresh goes ahead only when isSignatureValid returns false; in that case it
            // resets the flags and then fetches.
            if (!SignatureConfig.isSignatureValid()) {
                viewModel.loading.set(false)
                viewModel.emptyState.set(true)
                viewModel.loadPaiHangTypeList()
            }
        }
    }
}
