/*
 * Fetches one chart page by page and keeps the rows in items, which the list binds through
 * itemBinding. loadData(true) starts again at page 1 and replaces the rows on success;
 * loadData(false) appends the next page. Each reply clears the loading flag, ends both the refresh
 * and the load-more animations through the two finish events, and sets the error and empty flags.
 * An empty later page fires noMoreEvent.
 */
package com.dalranor.gender.combineui.charts.list

import aam.ecn.command.ActionCommand
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.retry.RetryHandler
import common.mvvm.charts.ChartsItemViewModel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.chart.ChartsDetailEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

/** One chart: its ranked videos, paged; firstFlag = error view, secondFlag = loading, thirdFlag = empty. */
class ChartsListViewModel(application: Application) : BaseFootViewModel(application) {

    var chartsId = 0
    /**
     * Next page to request. It starts at 1, is reset by a refresh and is raised only after a page
     * that brought rows.
     */
    private var page = 1

    val items = ObservableArrayList<ChartsItemViewModel>()
    val itemBinding: ItemBinding<ChartsItemViewModel> = ItemBinding.of(5, R.layout.item_charts_list)

    val firstFlag = ObservableField(false)
    val secondFlag = ObservableField(true)
    val thirdFlag = ObservableField(false)

    val finishRefreshEvent = SingleLiveEvent<Void>()
    val finishLoadMoreEvent = SingleLiveEvent<Void>()
    val noMoreEvent = SingleLiveEvent<Void>()

    /**
     * Retry from the error view: hides the error, shows the loading state again and reloads from
     * page 1.
     */
    val actionCommand = ActionCommand<Any?> {
        firstFlag.set(false)
        secondFlag.set(true)
        loadData(true)
    }

    fun loadData(refresh: Boolean) {
        if (refresh) page = 1
        val params = HashMap<String, Any>()
        params["id"] = chartsId
        params["pn"] = page
        RetrofitUtil.getInstance().fetchChartsDetail(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .retryWhen(RetryHandler())
            .subscribe(object : SingleObserver<BaseInitResponse<ChartsDetailEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<ChartsDetailEntry>) {
                    secondFlag.set(false)
                    finishRefreshEvent.call()
                    finishLoadMoreEvent.call()
                    // A refused reply shows the error view only if no rows are on screen. Rows
                    // already shown stay, even on a refresh, and page is not advanced.
                    if (!t.isOk()) {
                        firstFlag.set(items.isEmpty())
                        return
                    }
                    firstFlag.set(false)
                    if (refresh) items.clear()
                    val list = t.getResult()?.vod_list
                    if (list.isNullOrEmpty()) {
                        // An empty first page is not a no-more state; it ends with the empty view
                        // instead.
                        if (!refresh) noMoreEvent.call()
                    } else {
                        for (entity in list) {
                            // The third argument is the row's position in the whole list: with 20
                            // rows loaded, the first row of the next page gets 20.
                            items.add(ChartsItemViewModel(this@ChartsListViewModel, entity, items.size))
                        }
                        page++
                    }
                    thirdFlag.set(items.isEmpty())
                }

                override fun onError(e: Throwable) {
                    secondFlag.set(false)
                    finishRefreshEvent.call()
                    finishLoadMoreEvent.call()
                    firstFlag.set(items.isEmpty())
                }
            })
    }
}
