/*
 * Loads one home channel's feed page by page from fetchSouYeMultiples and turns each returned
 * module into a typed row in items. The row's type picks its layout in itemBinding. The first load
 * starts only after bindHandler posts refreshEvent; pull-to-refresh and load-more then call
 * refresh. Every response, success or failure, ends with finishRefreshEvent or
 * finishLoadMoreEvent, so the list can stop its animation. A tapped video is passed out through
 * selectEvent.
 */
package com.dalranor.gender.combineui.index.index.content

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.block.BlockItem
import aam.ecn.command.ActionCommand
import aam.ecn.hot.HotItemViewModel
import aam.ecn.hot.HotViewModel
import aam.ecn.viewmodel.ChartsItemViewModel
import aam.ecn.viewmodel.HomeVideoSlideItem
import aam.ecn.viewmodel.MySeekResultViewModel
import app.core.viewmodel.VideoDetailViewModel

import android.app.Application
import android.os.Handler

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One home channel's feed: the channel's modules page by page (fetchSouYeMultiples), each
 * module one row (banner, hot grid, new grid, untitled grid).
 */
class IndexContentListViewModel(application: Application) : BaseFootViewModel(application) {

    /** The channel id (SouYeTitleEntry.id). */
    var resourceType: Int = 0

    private var handler: Handler? = null
    /**
     * Next page to request. It is reset to 1 on a refresh and raised only after a non-empty page.
     */
    private var page = 1

    val refreshEvent = SingleLiveEvent<Void>()
    val finishRefreshEvent = SingleLiveEvent<Void>()
    val finishLoadMoreEvent = SingleLiveEvent<Void>()
    val selectEvent = SingleLiveEvent<VideoDetailEntity>()

    val items = ObservableArrayList<BlockItem<*>>()

    /**
     * Picks the row layout from the row's type string; TYPE_NEW and any type not listed fall to
     * the new-videos layout.
     */
    val itemBinding: ItemBinding<BlockItem<*>> = ItemBinding.of { itemBinding, _, item ->
        when (item.type) {
            TYPE_SLIDE -> itemBinding.set(5, R.layout.item_index_content_slide)
            TYPE_HOT -> itemBinding.set(5, R.layout.item_index_content_hot)
            TYPE_NO_TITLE -> itemBinding.set(5, R.layout.item_index_content_no_title)
            else -> itemBinding.set(5, R.layout.item_index_content_new)
        }
    }

    /** The error panel (with its retry button). */
    val headerVisible = ObservableField(false)

    /** The loading panel. */
    val bottomVisible = ObservableField(true)

    /** Retry after an error. */
    val command = ActionCommand<Any?> {
        headerVisible.set(false)
        bottomVisible.set(true)
        refresh(true, false)
    }

    /** The list is set up: start the first load through the refresh header. */
    fun bindHandler(handler: Handler?) {
        // Posting defers the event to the handler's queue, so it fires after the current setup
        // code has returned.
        this.handler = handler
        handler?.post { refreshEvent.call() }
    }

    /** isRefresh: load page 1 again; otherwise the next page. */
    fun refresh(isRefresh: Boolean, silent: Boolean) {
        if (isRefresh) {
            page = 1
        }
        // Example: refresh(true, ..) asks for pn 1, and a success with 3 modules adds 3 rows and
        // moves page to 2, so the next refresh(false, ..) asks for pn 2. An empty page or a
        // failure leaves page unchanged, so the next load-more repeats the same pn.
        val params = HashMap<String, Any>()
        params["type_id"] = resourceType
        params["pn"] = page
        RetrofitUtil.getInstance().fetchSouYeMultiples(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<SouYeMultipleEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<SouYeMultipleEntry>>) {
                    bottomVisible.set(false)
                    // A response that is not ok or has no result leaves items untouched, even on a
                    // refresh, so rows already shown stay.
                    if (t.isOk() && t.getResult() != null) {
                        if (isRefresh) {
                            items.clear()
                        }
                        for (entry in t.getResult()) {
                            items.add(toRow(entry))
                        }
                        if (t.getResult().isNotEmpty()) {
                            page++
                        }
                    }
                    // The error panel appears only when no rows are left; a load that adds nothing
                    // to a list that already has rows shows no error.
                    headerVisible.set(items.isEmpty())
                    finish(isRefresh)
                }

                override fun onError(e: Throwable) {
                    bottomVisible.set(false)
                    // Failure keeps page and the current rows; the same empty-list rule decides
                    // the error panel.
                    headerVisible.set(items.isEmpty())
                    finish(isRefresh)
                }
            })
    }

    private fun finish(isRefresh: Boolean) {
        // Exactly one of the two finish events fires per request, chosen by the same flag that
        // chose the page.
        if (isRefresh) finishRefreshEvent.call() else finishLoadMoreEvent.call()
    }

    private fun open(entity: VideoDetailEntity) {
        // The tapped video is only published here; opening it is left to whoever observes
        // selectEvent.
        selectEvent.value = entity
    }

    /**
     * The checks run in order, so type wins over is_title. Type 1 gives a slide row and type 2 a
     * hot grid whose cells are VideoDetailViewModel. Only other types look at is_title: 0 gives
     * the untitled grid, and any other value the new-videos grid. For example, type 2 with
     * is_title 0 is still a hot grid.
     */
    private fun toRow(entry: SouYeMultipleEntry): BlockItem<*> = when {
        entry.type == 1 -> HomeVideoSlideItem(this, entry) { open(it) }
        entry.type == 2 -> HotViewModel<HotItemViewModel>(this, entry, TYPE_HOT, R.layout.item_index_content_list_item_hot) {
            VideoDetailViewModel(it) { e -> open(e) }
        }
        entry.is_title == 0 -> MySeekResultViewModel(this, entry, TYPE_NO_TITLE) { open(it) }
        else -> ChartsItemViewModel(this, entry, TYPE_NEW) { open(it) }
    }

    companion object {
        /**
         * Row type keys matched in itemBinding; toRow passes the hot, untitled and new keys into
         * the rows it builds.
         */
        const val TYPE_SLIDE = "TYPE_HOME_VIDEO_SLIDE"
        const val TYPE_HOT = "TYPE_HOME_VIDEO_HOT"
        const val TYPE_NEW = "TYPE_HOME_VIDEO_NEW"
        const val TYPE_NO_TITLE = "TYPE_HOME_VIDEO_NO_TITLE"
    }
}
