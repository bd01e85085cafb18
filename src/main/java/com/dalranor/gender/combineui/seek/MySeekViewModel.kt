/*
 * Backs a search screen through data binding. Observable fields hold the input, the cancel label
 * and the loading or empty flags, and commands bound to the view change them. One-shot events tell
 * the view to refresh, search, close or show a toast. Hot searches come from a local cache and
 * suggestions for a keyword come from a network call. Each source fills its own observable list,
 * which its ItemBinding renders with its item layout.
 */
package com.dalranor.gender.combineui.seek

import aam.ecn.command.ActionCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.mvvm.seek.MySeekExtendViewModel as SeekExtendItemViewModel
import app.mvvm.seek.MySeekHotViewModel as SeekHotViewModel
import app.common.util.StringUtils
import app.common.CacheUtil.CacheStore
import aam.ecn.RetrofitUtil2.SingleTransformers
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.data.entry.index.HotSearchEntry
import com.dalranor.gender.data.entry.seek.SeekExtendEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.BR
import com.magiccity.dragon.qxsp.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * 搜索ViewModel
 */
class MySeekViewModel(application: Application) : BaseFootViewModel(application) {
    /**
     * While the label still reads 取消, submitCommand only finishes the screen instead of searching.
     */
    val cancelText = ObservableField<String>("取消")
    val searchInput = ObservableField("")
    val showHot = ObservableBoolean(true)
    val historyVisible = ObservableBoolean()
    val showEmpty =ObservableBoolean(true)
    val loading = ObservableBoolean(false)
    val resultEmpty = ObservableField(false)
    val noMore = ObservableField(false)
    val keyword = ObservableField("")
    val closeEvent = SingleLiveEvent<Void>()
    val keywordEvent = SingleLiveEvent<String>()
    val refreshEvent = SingleLiveEvent<Void>()
    val searchEvent = SingleLiveEvent<String>()
    val toastEvent = SingleLiveEvent<Boolean>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val hasError = ObservableField(false)
    val retryEvent = SingleLiveEvent<Void>()
    /**
     * The toast and loading commands only post a flag to their event, and the view decides what to
     * show.
     */
    val showToastCommand = ActionCommand<Any>() {
        toastEvent.postValue(true)
    }
    val hideToastCommand = ActionCommand<Any>() {
        toastEvent.postValue(false)
    }

    val loadingCommand = ActionCommand<Any>() {
        loadingEvent.postValue(true)
    }

    val searchCommand = ActionCommand<Any> {
        finish()
    }

    val submitCommand = ActionCommand<Any> {
        if(cancelText.get() == "取消"){
            finish()
        }else{
            // Blank input fires nothing. Otherwise the input becomes keyword, and the refresh,
            // keyword, search and close events fire in that order.
            if(!StringUtils.isEmpty(searchInput.get())) {
                keyword.set(searchInput.get())
                refreshEvent.call()
                keywordEvent.setValue(searchInput.get())
                searchEvent.setValue(searchInput.get())
                closeEvent.call()
            }
        }
    }

    /**
     * Runs the same search steps as the second branch of submitCommand, without checking
     * cancelText.
     */
    val clearCommand = ActionCommand<Any> {
        if(!StringUtils.isEmpty(searchInput.get())) {
            keyword.set(searchInput.get())
            refreshEvent.call()
            keywordEvent.setValue(searchInput.get())
            searchEvent.setValue(searchInput.get())
            closeEvent.call()
        }
    }

    val keywordChanged = ActionCommand<String>() {
        // Only cleared text is handled: loading stops, the empty view returns and keyword is
        // reset. Any other text leaves the state unchanged.
        if (StringUtils.isEmpty(it)) {
            loading.set(false)
            showEmpty.set(true)
            keyword.set("")
        }
    }

    val refreshCommand = ActionCommand<Any?>() {
        refreshEvent.call()
    }

    init {
        historyVisible.set(true)
    }

    /**
     * 热门搜索列表
     */
    val hotItems = ObservableArrayList<SeekHotViewModel>()
    val hotItemBinding: ItemBinding<SeekHotViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_my_seek_hot)

    /**
     * 热门猜想列表
     */
    val extendItems = ObservableArrayList<SeekExtendItemViewModel>()
    val extendItemBinding: ItemBinding<SeekExtendItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_my_seek_extend)


    /**
     * 加载热门搜索
     */
    fun loadHotSearch() {
        CacheStore.readData<HotSearchEntry>("CACHE_HOT_SEARCH_SY", HotSearchEntry::class.java).let {
            // An empty cache keeps the hot items already shown, while a non-empty one replaces the
            // whole list.
            if (it.isNotEmpty()) {
                hotItems.clear()
                it.forEach { item ->
                    hotItems.add(SeekHotViewModel(this@MySeekViewModel, item))
                }
            }
        }
        // Fires whether or not the cache held any data.
        retryEvent.call()
    }

    /**
     * 加载搜索猜想
     */
    fun loadSearchExtend(keyword: String) {
        val params = HashMap<String, Any>()
        params["kw"] = keyword
        // The keyword is sent under kw, and the reply passes through both transformers before it
        // reaches the observer.
        RetrofitUtil.holder.service.fetchSeekExtends(params).compose(SingleTransformers::toSimpleSingle)
                .compose(SingleTransformers::exceptionTransformers)
                .subscribe(object : SingleObserver<BaseInitResponse<List<SeekExtendEntry>>> {
                    override fun onSuccess(resp: BaseInitResponse<List<SeekExtendEntry>>) {
                        // A null or empty result only sets noMore and keeps the earlier
                        // suggestions. For example, three matches clear the list and add three
                        // items, each carrying its vod_name and the searched keyword.
                        if (resp.result.isNullOrEmpty()) {
                            noMore.set(true)
                        } else {
                            noMore.set(false)
                            extendItems.clear()
                            resp.result!!.forEach {
                                extendItems.add(SeekExtendItemViewModel(this@MySeekViewModel,it.vod_name, keyword ))
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Hands the subscription to bindDisposable from the base class.
                        bindDisposable(d)
                    }

                    override fun onError(e: Throwable) {
                        // failures leave the current suggestions unchanged
                    }
                })

    }
}
