/*
 * Supplies the home tab's channel titles, rolling notice, search entry and panel flags. Titles
 * reach the view through titlesEvent whether they come from the cache or the server, and a good
 * fetch is written back under the same cache key. loadNotice turns the fetched notice into
 * non-blank lines for noticeEvent. The five command getters share two actions: three open the
 * search screen and two retry the title load.
 */
package com.dalranor.gender.combineui.index.index.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.command.ActionCommand
import app.common.CacheUtil.CacheStore

import android.app.Application

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.seek.MySeekActivity
import com.dalranor.gender.data.entry.index.SouYeTitleEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The home tab: its channel titles (saved by boot under CACHE_HOME_TITLE_LIST_SY, fetched
 * again when none are saved), the rolling notice, the search entry and the loading / error
 * panels.
 */
class IndexContentViewModel(application: Application) : BaseFootViewModel(application) {

    val titlesEvent = SingleLiveEvent<List<SouYeTitleEntry>>()
    val noticeEvent = SingleLiveEvent<List<String>>()

    val actionVisible = ObservableField(false)
    val dividerVisible = ObservableField(true)
    val errorVisible = ObservableField(false)
    val loadingVisible = ObservableField(true)

    private val openSearch = ActionCommand<Any?> { startActivity(MySeekActivity::class.java) }

    private val retry = ActionCommand<Any?> { loadTitles() }

    /**
     * These three return the same search command and the two below share retry, so the layout can
     * bind any of these names to one action.
     */
    val searchText get() = openSearch
    val titleText get() = openSearch
    val subtitleText get() = openSearch
    val retryText get() = retry
    val loadingText get() = retry

    /** The cached titles, or the server's when none are cached. */
    fun loadTitles() {
        // A non-empty cache skips the request entirely, and showTitles clears both panels.
        val cached = CacheStore.readData("CACHE_HOME_TITLE_LIST_SY", SouYeTitleEntry::class.java)
        if (cached.isNotEmpty()) {
            showTitles(cached)
            return
        }
        // Reset before the request, so a retry after an error shows the loading panel again.
        loadingVisible.set(true)
        errorVisible.set(false)
        RetrofitUtil.getInstance().fetchSouYeTitles(HashMap())
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<SouYeTitleEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<SouYeTitleEntry>>) {
                    // An empty list counts as a failure and is not cached, so the next loadTitles
                    // tries the server again.
                    if (t.isOk() && !t.getResult().isNullOrEmpty()) {
                        CacheStore.save("CACHE_HOME_TITLE_LIST_SY", t.getResult())
                        showTitles(t.getResult())
                    } else {
                        showError()
                    }
                }

                override fun onError(e: Throwable) {
                    showError()
                }
            })
    }

    private fun showTitles(titles: List<SouYeTitleEntry>) {
        loadingVisible.set(false)
        errorVisible.set(false)
        titlesEvent.value = titles
    }

    private fun showError() {
        loadingVisible.set(false)
        errorVisible.set(true)
    }

    /** The rolling notice: one line a message. */
    fun loadNotice() {
        RetrofitUtil.getInstance().fetchNotice(HashMap())
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<String>) {
                    // Example: a result holding the line a, a blank line and the line b gives the
                    // two lines a and b. A null result becomes an empty string and yields no
                    // lines.
                    val lines = (t.getResult() ?: "").split("\n").filter { it.isNotBlank() }
                    // Nothing is posted when the response is not ok or has no lines, and a failed
                    // request is ignored, so the scrolling text keeps its previous state.
                    if (t.isOk() && lines.isNotEmpty()) {
                        noticeEvent.value = lines
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }
}
