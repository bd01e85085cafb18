/*
 * Loads the recommend channel in two chained steps. A refresh first fetches the channel's modules
 * from fetchSouYeMultiples, rebuilds items from them plus a heading row, then fetches the first
 * page of recommended videos from fetchRecommendedVideos and appends them. Load-more fetches only
 * further video pages. Each chain ends with exactly one finishRefreshEvent or finishLoadMoreEvent,
 * and the error flag follows whether items is empty.
 */
package com.dalranor.gender.combineui.index.index.recomm

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.block.BlockItem
import aam.ecn.command.ActionCommand
import aam.ecn.hot.HotViewModel
import aam.ecn.viewmodel.AdAvailabilityChecker
import aam.ecn.viewmodel.BannerViewModel
import app.common.support.ReportUtil
import app.core.viewmodel.IndexRecommHotViewModel
import app.core.viewmodel.ListItemMultipleViewModel

import android.app.Application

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
 * The recommend channel: its modules (banner, hot, new, multiple) from fetchSouYeMultiples,
 * then "guess you like" videos page by page from fetchRecommendedVideos.
 */
class IndexRecommListViewModel(application: Application) : BaseFootViewModel(application) {

    /** The channel id (SouYeTitleEntry.id). */
    var resourceType: Int = 0

    /**
     * Next page of recommended videos; the module request always asks for pn 1.
     */
    private var page = 1

    val finishRefreshEvent = SingleLiveEvent<Void>()
    val finishLoadMoreEvent = SingleLiveEvent<Void>()

    val items = ObservableArrayList<BlockItem<*>>()

    /**
     * Any type string not matched here falls to the new-videos layout.
     */
    val itemBinding: ItemBinding<BlockItem<*>> = ItemBinding.of { itemBinding, _, item ->
        when (item.type) {
            "TYPE_HOME_VIDEO_SLIDE" -> itemBinding.set(5, R.layout.item_index_recomm_slide)
            TYPE_HOT -> itemBinding.set(5, R.layout.item_index_recomm_hot)
            TYPE_MULTIPLE -> itemBinding.set(5, R.layout.item_index_recomm_multiple)
            TYPE_GUESS_TITLE -> itemBinding.set(5, R.layout.item_index_recomm_multiple_gusslike_title)
            TYPE_GUESS -> itemBinding.set(5, R.layout.item_index_recomm_multiple_gusslike)
            else -> itemBinding.set(5, R.layout.item_index_recomm_new)
        }
    }

    val errorVisible = ObservableField(false)
    val loadingVisible = ObservableField(true)

    /**
     * Retry reruns the whole refresh chain, modules first.
     */
    val retryCommand = ActionCommand<Any?> {
        errorVisible.set(false)
        loadingVisible.set(true)
        refresh(true)
    }

    private fun open(entity: VideoDetailEntity) {
        ReportUtil.reportProgress(this, entity.id, -1, entity.is_selected)
    }

    /** isRefresh: the modules and the first "guess you like" page again; otherwise the next page. */
    fun refresh(isRefresh: Boolean) {
        // The page is reset before loadModules, so the video request chained after it asks for
        // page 1.
        if (isRefresh) {
            page = 1
            loadModules()
        } else {
            loadGuess(false)
        }
    }

    private fun loadModules() {
        val params = HashMap<String, Any>()
        params["type_id"] = resourceType
        params["pn"] = 1
        RetrofitUtil.getInstance().fetchSouYeMultiples(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<SouYeMultipleEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<SouYeMultipleEntry>>) {
                    loadingVisible.set(false)
                    if (t.isOk() && t.getResult() != null) {
                        // Clearing happens only once a good response arrives, so a failed refresh
                        // keeps the rows on screen.
                        items.clear()
                        for (entry in t.getResult()) {
                            items.add(toRow(entry))
                        }
                        // The heading row sits after the modules and before every video row
                        // appended later.
                        items.add(GuessLikeTitleItem(this@IndexRecommListViewModel))
                    }
                    // On success items holds at least the heading row, so the error panel can only
                    // show when the response was not ok and the list was already empty.
                    errorVisible.set(items.isEmpty())
                    // The first video page is chained here, so a refresh ends only when that
                    // request finishes; it runs whether or not the module response was ok.
                    loadGuess(true)
                }

                override fun onError(e: Throwable) {
                    loadingVisible.set(false)
                    errorVisible.set(items.isEmpty())
                    // A failed module request ends the refresh at once and skips the video page.
                    finishRefreshEvent.call()
                }
            })
    }

    private fun loadGuess(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        params["type_id"] = resourceType
        params["pn"] = page
        RetrofitUtil.getInstance().fetchRecommendedVideos(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<VideoDetailEntity>>) {
                    // Example: a refresh asks for pn 1, appends 10 videos after the heading and
                    // moves page to 2, so the next load-more asks for pn 2. An empty or not-ok
                    // page appends nothing and keeps page, so the next load-more asks for the same
                    // pn again.
                    if (t.isOk() && !t.getResult().isNullOrEmpty()) {
                        for (video in t.getResult()) {
                            items.add(GuessLikeItem(this@IndexRecommListViewModel, video) { open(it) })
                        }
                        page++
                    }
                    finish(isRefresh)
                }

                override fun onError(e: Throwable) {
                    finish(isRefresh)
                }
            })
    }

    private fun finish(isRefresh: Boolean) {
        if (isRefresh) finishRefreshEvent.call() else finishLoadMoreEvent.call()
    }

    /**
     * Type 1 becomes a banner and 2 a hot row. Type 4 becomes a grid of ListItemMultipleViewModel
     * cells keyed TYPE_MULTIPLE. Every other type, 3 included, becomes an AdAvailabilityChecker
     * row.
     */
    private fun toRow(entry: SouYeMultipleEntry): BlockItem<*> = when (entry.type) {
        1 -> BannerViewModel(this, entry) { open(it) }
        2 -> IndexRecommHotViewModel(this, entry) { open(it) }
        4 -> HotViewModel<ListItemMultipleViewModel>(this, entry, TYPE_MULTIPLE, R.layout.item_index_recomm_list_item_multiple) {
            ListItemMultipleViewModel(it) { e -> open(e) }
        }
        else -> AdAvailabilityChecker(this, entry) { open(it) }
    }

    companion object {
        /**
         * Type keys matched in itemBinding; GuessLikeTitleItem and GuessLikeItem pass the two
         * guess keys to their rows.
         */
        const val TYPE_HOT = "TYPE_RECOMM_HOT"
        const val TYPE_MULTIPLE = "TYPE_RECOMM_MULTIPLE"
        const val TYPE_GUESS_TITLE = "TYPE_RECOMM_GUESS_TITLE"
        const val TYPE_GUESS = "TYPE_RECOMM_GUESS"
    }
}
