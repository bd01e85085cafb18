/*
 * Drives a search-results list screen. loadSearchResult builds query parameters and requests video
 * details over Retrofit with retry. It hands the rows to appendSearchResults, which wraps each
 * entity in an item view model tagged with a type string, and itemBind maps that tag to a row
 * layout. pageNum is shared state: it is reset to 1 on refresh and incremented after each OK
 * response. The observable booleans and single-shot events report loading, empty, error and
 * completion to the bound view.
 */
package com.dalranor.gender.combineui.seek.result

import aam.ecn.command.ActionCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding
import aam.ecn.seekitem.ItemMySeekResultViewModel
import aam.ecn.seekitem.ItemMySeekResultViewModel as ItemMySeekResultMovie
import aam.ecn.seekitem.ItemMySeekResultViewModel as ItemMySeekResultTv
import app.mvvm.result.SeekResultComicViewModel as ItemMySeekResultComic
import aam.ecn.block.BlockItem
import aam.ecn.toast.ToastUtils
import aam.ecn.log.Logger
import aam.ecn.network.NetworkUtils
import app.common.util.SignatureConfig
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.retry.RetryHandler

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class MySeekResultViewModel(application: Application) : BaseFootViewModel(application) {
    /**
     * Page number sent as "pn". It starts at 1 and is advanced only in onSuccess for an OK
     * response, so a failed request asks for the same page again.
     */
    private var pageNum = 1
    val emptyVisible = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)
    val loading = ObservableBoolean(true)
    val loadMoreEnabled = ObservableBoolean(false)
    val finishEvent = SingleLiveEvent<Void>()
    val refreshDoneEvent = SingleLiveEvent<Void>()
    val emptyEvent = SingleLiveEvent<Void>()
    val loadCompleteEvent = SingleLiveEvent<Void>()
    val reloadEvent = SingleLiveEvent<Void>()
    val openDetailEvent = SingleLiveEvent<VideoDetailEntity>()
    val items = ObservableArrayList<BlockItem<*>>()
    /**
     * Chooses the row layout from the item's type tag. A null item, or a tag other than the four
     * listed, leaves the binding unset.
     */
    val itemBind: ItemBinding<BlockItem<*>> = ItemBinding.of { itemBinding, i, blockItem ->
        when(blockItem?.type){
            "TYPE_SEARCH_VIDEO_TV" -> {
                itemBinding.set(5, R.layout.item_my_seek_result_tv)
            }
            "TYPE_SEARCH_VIDEO_VARIETY" -> {
                itemBinding.set(5, R.layout.item_my_seek_result_variety)
            }
            "TYPE_SEARCH_VIDEO_COMIC" -> {
                itemBinding.set(5, R.layout.item_my_seek_result_comic)
            }
            "TYPE_SEARCH_VIDEO_MOVIE" -> {
                itemBinding.set(5, R.layout.item_my_seek_result_move)
            }
        }
    }

    /**
     * When offline, this shows a toast and stops, and it also stops silently when
     * SignatureConfig.canRefresh() returns true. Otherwise it hides the error, shows loading and
     * fires reloadEvent so the view can start a new load.
     */
    val refreshCommand = ActionCommand<Any> {
        if(!NetworkUtils.isNetworkAvailable(getApplication<Application>())){
            return@ActionCommand ToastUtils.show("网络不可用，请检查网络")
        }
        if(SignatureConfig.canRefresh()){
            return@ActionCommand
        }
        errorVisible.set(false)
        loading.set(true)
        reloadEvent.call()
    }

    val loadMoreCommand = ActionCommand<Any> {
        // Only switches load-more off; no request is made here.
        loadMoreEnabled.set(false)
    }

    val finishCommand = ActionCommand<Any> {
        finishEvent.call()
    }

    /**
     * Appends to items rather than replacing them; clearing for a refresh happens in onSuccess
     * before this runs.
     */
    fun appendSearchResults( list: List<VideoDetailEntity>, keyWord: String) {
        emptyVisible.set(false)
        // 获取result 对象中的 list赋值给this.items
        for (index in list.indices) {
            // type_pid 1 becomes a movie item, 2 or 31 a TV item, 3 variety and 4 comic. Any other
            // value is skipped and adds no item.
            if (list[index].type_pid == 1) {
                items.add(ItemMySeekResultMovie(this, list[index], "TYPE_SEARCH_VIDEO_MOVIE", keyWord))
            }else if (list[index].type_pid == 2 || list[index].type_pid == 31) {
                items.add(ItemMySeekResultTv(this, list[index], "TYPE_SEARCH_VIDEO_TV", keyWord))
            } else if (list[index].type_pid == 3) {
                items.add(ItemMySeekResultViewModel(
                    this,
                    list[index],
                    "TYPE_SEARCH_VIDEO_VARIETY",
                    keyWord
                ))
            } else if(list[index].type_pid == 4) {
                items.add(ItemMySeekResultComic(
                    this,
                    list[index],
                    "TYPE_SEARCH_VIDEO_COMIC",
                    keyWord
                ))
            }
        }
        // Turns load-more on only when at most 4 items are held and this batch had fewer than 20
        // rows, for example a first page of 3 rows. In other cases the flag is left as it was.
        if (items.size <= 4 && list.size < 20) {
            loadMoreEnabled.set(true)
        }
    }

    fun loadSearchResult(refresh: Boolean, typePid: Int, keyWord: String) {
        // Once page 1 has loaded (pageNum is 2), load-more is switched back on if it was off.
        if(pageNum == 2 && !loadMoreEnabled.get()) {
            loadMoreEnabled.set(true)
        }
        if(refresh){
            // Resetting before the params are built makes every refresh request page 1.
            pageNum = 1 // 刷新重置页码
        }
        val params: MutableMap<String, Any> = HashMap()
        params["kw"] = keyWord
        // A typePid of 0 leaves out the type filter.
        if (typePid != 0) {
            params["type_pid"] = typePid
        }
        params["pn"] = pageNum
        // The "sr" sign is sent only when the search type is 15.
        if(SignatureConfig.getSearchType() == 15){
            params["sr"] = SignatureConfig.getSearchSign()
        }
        RetrofitUtil
            .getInstance()
            .fetchVideoDetailsBy(params)
            .retryWhen(RetryHandler())
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object :
                SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
                    if (resp.isOk) {
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the old rows on screen.
                        if(refresh){
                            items.clear()
                            refreshDoneEvent.call()
                        }
                        // Incremented before the empty check below, so pageNum == 2 means the page
                        // just loaded was page 1. An empty first page shows the empty view, while
                        // an empty later page only fires emptyEvent.
                        pageNum++
                        errorVisible.set(false)
                        loading.set(false)
                        val res = resp.result
                        if (res != null && res.isNotEmpty()){
                            appendSearchResults(res, keyWord)
                        }else{
                            emptyEvent.call()
                            if(pageNum == 2){
                                emptyVisible.set(true)
                            }else{
                                emptyVisible.set(false)
                            }
                        }
                        loadCompleteEvent.call()
                    } else {
                        // A non-OK response shows the error state without advancing pageNum.
                        loadCompleteEvent.call()
                        emptyVisible.set(false)
                        errorVisible.set(true)
                        loading.set(false)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.logError("zhangsan", "失败数据为：$e")
                    loadCompleteEvent.call()
                    // When offline after at least one successful page, only a toast is shown and
                    // the current list and flags stay as they are.
                    if(!NetworkUtils.isNetworkAvailable(MyApplication.getContext()) && pageNum > 1){
                        ToastUtils.show("网络不可用，请检查网络")
                        return
                    }
                    emptyVisible.set(false)
                    errorVisible.set(true)
                    loading.set(false)
                }

                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription lets the base view model dispose it along with
                    // its other subscriptions.
                    addDisposable(d)
                }
            })
    }
}
