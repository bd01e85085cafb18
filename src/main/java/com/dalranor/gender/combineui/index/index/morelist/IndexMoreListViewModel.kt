/*
 * Loads every video of one home module page by page from fetchIndexMore into list. Each video is
 * wrapped in a JumpRouter whose tap reports progress through ReportUtil. loadData takes the module
 * id on every call instead of storing it. Each response fires one of refreshEvent, loadMoreEvent
 * or noMoreEvent, so the view can end its refresh or load-more state. retryCommand resets the
 * panels and fires reloadEvent, leaving the new load to that event's observer.
 */
package com.dalranor.gender.combineui.index.index.morelist

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.bean.JumpRouter
import aam.ecn.command.ActionCommand
import app.common.support.ReportUtil

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.entry.index.IndexMoreEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * All videos of one home module (fetchIndexMore), page by page.
 */
class IndexMoreListViewModel(application: Application) : ToolbarCommonViewModel(application) {

    /**
     * Next page to request. It is reset to 1 on a refresh and raised only after a page that
     * returned videos.
     */
    private var page = 1

    /**
     * Kept private and exposed through the getters below, so only this class can fire them.
     */
    private val refreshEvent = SingleLiveEvent<Void>()
    private val loadMoreEvent = SingleLiveEvent<Void>()
    private val noMoreEvent = SingleLiveEvent<Void>()
    private val reloadEvent = SingleLiveEvent<Void>()

    fun getRefreshEvent() = refreshEvent
    fun getLoadMoreEvent() = loadMoreEvent
    fun getNoMoreEvent() = noMoreEvent
    fun getReloadEvent() = reloadEvent

    val list = ObservableArrayList<JumpRouter>()
    val itemBinding: ItemBinding<JumpRouter> = ItemBinding.of(5, R.layout.item_index_more_list)

    /** Set by a failed load with no rows; its panel (binding_2) is empty, the empty panel holds the retry button. */
    val refreshing = ObservableField(false)
    /** The loading panel. */
    val loading = ObservableField(true)
    /** The empty panel, with the retry button: no rows, or a failed load with none. */
    val empty = ObservableField(false)

    val retryCommand = ActionCommand<Any?> {
        refreshing.set(false)
        loading.set(true)
        reloadEvent.call()
    }

    private fun open(entity: VideoDetailEntity) {
        ReportUtil.reportProgress(this, entity.id, -1, entity.is_selected)
    }

    /** isRefresh: page 1 again; otherwise the next page. */
    fun loadData(isRefresh: Boolean, moduleId: Int) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, Any>()
        params["module_id"] = moduleId
        params["pn"] = page
        RetrofitUtil.getInstance().fetchIndexMore(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<IndexMoreEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<IndexMoreEntry>) {
                    loading.set(false)
                    // A not-ok response is treated as an empty page; on a refresh the list is
                    // still cleared, so the empty panel shows.
                    val videos = if (t.isOk()) t.getResult()?.getVod_list() else null
                    if (isRefresh) {
                        list.clear()
                    }
                    videos?.forEach { video -> list.add(JumpRouter(video) { open(it) }) }
                    empty.set(list.isEmpty())
                    // Example: a load-more at page 3 that returns no videos fires noMoreEvent, and
                    // page stays 3; one that returns 20 videos fires loadMoreEvent, and page
                    // becomes 4. A refresh always fires refreshEvent, whatever it returned.
                    if (isRefresh) {
                        refreshEvent.call()
                    } else if (videos.isNullOrEmpty()) {
                        noMoreEvent.call()
                    } else {
                        loadMoreEvent.call()
                    }
                    if (!videos.isNullOrEmpty()) {
                        page++
                    }
                }

                override fun onError(e: Throwable) {
                    loading.set(false)
                    // Rows already loaded are kept, and both flags are raised only when the list
                    // is empty. A failed load-more fires loadMoreEvent, not noMoreEvent, and
                    // leaves page unchanged, so the next attempt asks for the same page.
                    refreshing.set(list.isEmpty())
                    empty.set(list.isEmpty())
                    if (isRefresh) refreshEvent.call() else loadMoreEvent.call()
                }
            })
    }
}
