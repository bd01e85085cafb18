/*
 * Drives a filter screen: it fetches channel filter definitions, builds selectable rows for the
 * channel and four facets (type, area, year, sort), and pages matching videos into videoList.
 * loadChannelFilter hands its result to setChannelList, which adopts the first channel, fills the
 * facet lists from that channel's msg entries and starts loadVideoList(true). Each select method
 * updates the checked row, stores its facet string, clears results and reloads from page 1. The
 * facet strings, typeId and page are the shared query state sent as request parameters. The
 * observable flags and SingleLiveEvents tell the view which area to show and when to reset or stop
 * paging.
 */
package com.dalranor.gender.combineui.filtrate

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.network.NetworkUtils
import aam.ecn.command.ActionCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.common.util.StringUtils
import app.mvvm.viewmodel.CommonChannelTypeViewModel
import app.mvvm.viewmodel.ChannelTypeViewModel
import lib.common.viewmodel.ObservableString
import app.common.util.SignatureConfig
import app.common.support.ReportUtil as FavoriteUtil
import aam.ecn.retry.RetryHandler as RetryFunction
import aam.ecn.toast.ToastUtils

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.HashMap

class FiltrateViewModel(application: Application) : BaseFootViewModel(application) {

    /**
     * 当前分页
     */
    var page = 1

    /**
     * 当前选择频道
     */
    var typeId = 1

    /**
     * 筛选条件区域
     */
    var area: String = ""

    /**
     * 筛选条件类型
     */
    var type: String = ""

    /**
     * 筛选条件年代
     */
    var year: String = ""

    /**
     * 筛选条件排序
     */
    var sort: String = ""

    /**
     * 加载显示
     */
    var loading = ObservableField<Boolean>(true)

    /**
     * 错误显示
     */
    var errorVisible = ObservableField<Boolean>(false)

    /**
     * Starts true so the empty area shows before any load; both outcomes of loadChannelFilter set
     * it to false, and resetAndLoadFilter sets it back to true.
     */
    var emptyVisible = ObservableField<Boolean>(true)

    var listVisible = ObservableField<Boolean>(false)

    /**
     * Set true when the first page comes back empty or the server answers with a not-ok response;
     * every select method sets it false before reloading.
     */
    var loadMoreVisible = ObservableField<Boolean>(false)

    /**
     * 重置视图事件
     */
    var resetEvent = SingleLiveEvent<Void?>()

    /**
     * 完成事件
     */
    var finishEvent = SingleLiveEvent<Void?>()

    /**
     * 加载完成事件
     */
    var loadDoneEvent = SingleLiveEvent<Void?>()

    var scrollEvent = SingleLiveEvent<Void?>()

    /**
     * 更新列表事件
     */
    var updateEvent = SingleLiveEvent<Void?>()

    var indexEvent = SingleLiveEvent<Int>()

    /**
     * 点击重试事件
     */
    var retryEvent = SingleLiveEvent<Void?>()

    /**
     * 列表数据源
     */
    var videoList = ObservableArrayList<ObservableString>()

    /**
     * 绑定器
     */
    var videoBinding = ItemBinding.of<ObservableString> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_result)
    }

    /**
     * 频道数据源
     */
    var channelList = ObservableArrayList<ChannelTypeViewModel>()

    /**
     * 绑定器
     */
    var channelBinding = ItemBinding.of<ChannelTypeViewModel> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_type)
    }

    /**
     * 类型数据源
     */
    var typeList = ObservableArrayList<CommonChannelTypeViewModel>()

    /**
     * 绑定器
     */
    var typeBinding = ItemBinding.of<CommonChannelTypeViewModel> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_type_common)
    }

    /**
     * 区域数据源
     */
    var areaList = ObservableArrayList<CommonChannelTypeViewModel>()

    /**
     * 绑定器
     */
    var areaBinding = ItemBinding.of<CommonChannelTypeViewModel> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_type_common)
    }

    /**
     * 年份数据源
     */
    var yearList = ObservableArrayList<CommonChannelTypeViewModel>()

    /**
     * 绑定器
     */
    var yearBinding = ItemBinding.of<CommonChannelTypeViewModel> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_type_common)
    }

    /**
     * 排序数据源
     */
    var sortList = ObservableArrayList<CommonChannelTypeViewModel>()

    /**
     * 绑定器
     */
    var sortBinding = ItemBinding.of<CommonChannelTypeViewModel> { itemBinding, i, o ->
        itemBinding.set(5, R.layout.item_filtrate_channel_type_common)
    }

    /**
     * 点击重试触发
     */
    var retryCommand: ActionCommand<*> = ActionCommand<Any> {
        // This command starts no request itself; it only fires retryEvent for the view to act on.
        retryEvent.call()
    }

    /**
     * 刷新执行命令
     */
    var refreshCommand: ActionCommand<*> = ActionCommand<Any?> {
        // Refresh goes through resetAndLoadFilter, so channels and facet lists are rebuilt instead
        // of only re-requesting the current page.
        resetAndLoadFilter()
    }

    /**
     * 重置刷新
     */
    private fun resetAndLoadFilter() {
        // Runs first: without a network only a toast is shown, and the current filters and results
        // stay untouched.
        if (!NetworkUtils.isNetworkAvailable(getApplication<Application>())) {
            ToastUtils.showShort("网络不可用，请检查网络")
            return
        }
        // Filters are cleared and channels reloaded only when isLogin() returns false. typeId is
        // not reset here; setChannelList later overwrites it with the first channel's id.
        if (!SignatureConfig.isLogin()) {
            errorVisible.set(false)
            emptyVisible.set(true)
            area = ""
            type = ""
            year = ""
            sort = ""
            loadChannelFilter()
        }
    }

    /**
     * 加载筛选频道列表
     */
    fun loadChannelFilter() {
        // RetryFunction handles resubscription before any error reaches onError, and onSubscribe
        // registers the Disposable through addDisposable.
        RetrofitUtil.instance.fetchFilterResults()
            .retryWhen(RetryFunction())
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<FilterateResultFilterEntry>>> {
                override fun onSuccess(t: BaseInitResponse<List<FilterateResultFilterEntry>>) {
                    errorVisible.set(false)
                    emptyVisible.set(false)
                    val data = t.result
                    // A null or empty result is handled like a failure: the error area is shown
                    // instead of the empty area.
                    if (data == null || data.isEmpty()) {
                        emptyVisible.set(false)
                        errorVisible.set(true)
                    } else {
                        setChannelList(data)
                    }
                }

                override fun onError(e: Throwable) {
                    emptyVisible.set(false)
                    errorVisible.set(true)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * 设置频道列表
     */
    fun setChannelList(entryList: List<FilterateResultFilterEntry>) {
        channelList.clear()
        for (i in entryList.indices) {
            val entry: FilterateResultFilterEntry = entryList[i]
            // Each row receives typeId as it stands at that moment, and typeId only changes after
            // row 0 is built. Example: typeId 1 with a first channel of id 2 gives row 0 the value
            // 1 and every later row the value 2.
            val viewModel = ChannelTypeViewModel(this, entry, i, typeId)
            channelList.add(viewModel)
            if (i == 0) {
                typeId = entry.id
                listVisible.set(true)
                // The request map is built from type, area, year and sort as they are now; filling
                // the facet lists afterwards does not change those strings.
                loadVideoList(true)
                val listFilter = entry.msg
                if (listFilter != null && listFilter.isNotEmpty()) {
                    for (j in listFilter.indices) {
                        val filtrateTypeItemEntry = (listFilter[j])
                        // Only the names "type", "area", "year" and "sort" are used; any other
                        // name is ignored, and a facet absent from msg keeps its previous list.
                        when (filtrateTypeItemEntry.name) {
                            "type" -> setTypeItems(filtrateTypeItemEntry.data)
                            "area" -> setAreaItems(filtrateTypeItemEntry.data)
                            "year" -> setYearItems(filtrateTypeItemEntry.data)
                            "sort" -> setSortItems(filtrateTypeItemEntry.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置类型数据列表
     */
    fun setTypeItems(stringList: List<String>) {
        // Each set*Items method clears and rebuilds its list, passing the index and a fixed
        // per-list number (1 for type, 3 year, 2 area, 4 sort) to CommonChannelTypeViewModel.
        typeList.clear()
        for (i in stringList.indices) {
            val string: String = stringList[i]
            val viewModel = CommonChannelTypeViewModel(this, string, i, 1)
            typeList.add(viewModel)
        }
    }

    /**
     * 设置年份数据列表
     */
    fun setYearItems(stringList: List<String>) {
        yearList.clear()
        for (i in stringList.indices) {
            val string: String = stringList[i]
            val viewModel = CommonChannelTypeViewModel(this, string, i, 3)
            yearList.add(viewModel)
        }
    }

    /**
     * 设置区域数据
     */
    fun setAreaItems(stringList: List<String>) {
        areaList.clear()
        for (i in stringList.indices) {
            val string: String = stringList[i]
            val viewModel = CommonChannelTypeViewModel(this, string, i, 2)
            areaList.add(viewModel)
        }
    }

    /**
     * 设置排序数据
     */
    fun setSortItems(stringList: List<String>) {
        sortList.clear()
        for (i in stringList.indices) {
            val string: String = stringList[i]
            val viewModel = CommonChannelTypeViewModel(this, string, i, 4)
            sortList.add(viewModel)
        }
    }

    /**
     * 加载视频列表
     * @param isRefresh Boolean
     */
    fun loadVideoList(isRefresh: Boolean) {
        // Only a refresh resets page to 1 and shows loading; a non-refresh call reuses the page
        // value that the previous ok response advanced.
        if (isRefresh) {
            page = 1
            loading.set(true)
        }

        // Empty facet strings are still sent as empty values, not left out. Example: typeId 2 on
        // the first load gives type_id=2, type, area, year and sort all empty, and pn=1.
        val map = HashMap<String, Any>()
        map["type_id"] = typeId
        map["type"] = type
        map["area"] = area
        map["year"] = year
        map["sort"] = sort
        map["pn"] = page

        RetrofitUtil.instance.fetchVideoDetailsByParam(map)
            .retryWhen(RetryFunction())
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<VideoDetailEntity>>) {
                    // Cleared on every success, not-ok responses included; this is what lets the
                    // select methods past their loading guard again.
                    loading.set(false)
                    if (t.isOk()) {
                        t.result?.let {
                            // Clearing only on page 1 makes later pages append. If isOk() is true
                            // but result is null, this whole block is skipped: page does not
                            // advance and no event fires.
                            if (page == 1) {
                                videoList.clear()
                            }
                            if (isRefresh) {
                                resetEvent.call()
                            }
                            listVisible.set(false)
                            errorVisible.set(false)
                            val result = t.result
                            if (result != null && result.isNotEmpty()) {
                                // 有数据
                                loadMoreVisible.set(false)
                                val size = result.size
                                for (i in 0 until size) {
                                    val entry = result[i]
                                    val item = ObservableString(this@FiltrateViewModel, entry)
                                    videoList.add(item)
                                }
                            } else {
                                // 无数据处理
                                if (page == 1) {
                                    listVisible.set(false)
                                    loadMoreVisible.set(true)
                                }
                                // finishEvent fires on any empty page, not only the first;
                                // loadDoneEvent then fires after both branches.
                                finishEvent.call()
                            }
                            // Advances after every ok response, an empty one included. Example:
                            // after the first load page becomes 2, so the next
                            // loadVideoList(false) sends pn=2.
                            page++
                            loadDoneEvent.call()
                        }
                    } else {
                        // 服务器错误
                        resetEvent.call()
                        loadMoreVisible.set(true)
                        emptyVisible.set(false)
                        errorVisible.set(false)
                        listVisible.set(false)
                    }
                }

                // Network or transformer failures show the error area and hide the others; page is
                // left as it was, so a later non-refresh load asks for the same page again.
                override fun onError(e: Throwable) {
                    // 请求失败
                    loading.set(false)
                    loadMoreVisible.set(false)
                    emptyVisible.set(false)
                    errorVisible.set(true)
                    listVisible.set(false)
                }
            })
    }

    /**
     * 选择排序
     * @param position Int
     * @param content String
     */
    fun selectSort(position: Int, content: String) {
        // Selection is ignored while a load is running. The !! relies on loading never holding
        // null, and this class only ever sets it to true or false.
        if (loading.get()!!) {
            return
        }
        val size = sortList.size
        // Tapping an unchecked row checks it and unchecks every other row. Tapping the row that is
        // already checked returns early, so no reload happens. Example: rows [A checked, B, C];
        // tapping C unchecks A and B and checks C, while tapping A again returns.
        for (i in 0 until size) {
            if (position == i && !sortList[position].checked.get()!!) {
                sortList[position].checked.set(true)
                continue
            } else if (position == i) {
                return
            } else {
                sortList[i].checked.set(false)
            }
        }

        // The label "排序" maps to an empty sort string, which is then sent as an empty sort value.
        sort = if (content == "排序") {
            ""
        } else {
            content
        }
        // Results are cleared and listVisible is shown before the reload. updateEvent reaches the
        // view before loadVideoList(true) resets page to 1.
        loadMoreVisible.set(false)
        videoList.clear()
        listVisible.set(true)
        updateEvent.call()
        loadVideoList(true)
    }

    /**
     * 选择区域
     * @param position Int
     * @param content String
     */
    fun selectArea(position: Int, content: String) {
        // Same single-selection flow as selectSort; the label "全部" maps to an empty area string.
        if (loading.get()!!) {
            return
        }
        val size = areaList.size
        for (i in 0 until size) {
            if (position == i && !areaList[position].checked.get()!!) {
                areaList[position].checked.set(true)
                continue
            } else if (position == i) {
                return
            } else {
                areaList[i].checked.set(false)
            }
        }

        area = if (content == "全部") {
            ""
        } else {
            content
        }
        loadMoreVisible.set(false)
        videoList.clear()
        listVisible.set(true)
        updateEvent.call()
        loadVideoList(true)
    }

    /**
     * 选择类型
     * @param position Int
     * @param content String
     */
    fun selectType(position: Int, content: String) {
        // Same flow as the other facets; here the guard compares with true instead of using !!, so
        // a null loading value would not block the selection.
        if (loading.get() == true) {
            return
        }
        val size = typeList.size
        for (i in 0 until size) {
            if (position == i && !typeList[position].checked.get()!!) {
                typeList[position].checked.set(true)
                continue
            } else if (position == i) {
                return
            } else {
                typeList[i].checked.set(false)
            }
        }

        type = if (content == "全部") {
            ""
        } else {
            content
        }
        videoList.clear()
        loadMoreVisible.set(false)
        listVisible.set(true)
        updateEvent.call()
        loadVideoList(true)
    }

    /**
     * 选择频道
     * @param position Int
     * @param entry FilterateResultFilterEntry
     */
    fun selectChannel(position: Int, entry: FilterateResultFilterEntry) {
        // Switching channel uses the same guard and check logic. All four facet strings are then
        // cleared before the new facet lists are built, so the previous channel's filters are not
        // sent with the new typeId.
        if (loading.get() == true) {
            return
        }
        val size = channelList.size
        for (i in 0 until size) {
            if (position == i && !channelList[position].checked.get()!!) {
                channelList[position].checked.set(true)
                continue
            } else if (position == i) {
                return
            } else {
                channelList[i].checked.set(false)
            }
        }
        area = ""
        type = ""
        year = ""
        sort = ""
        typeId = entry.id
        val listFilter = entry.msg
        if (listFilter != null && listFilter.isNotEmpty()) {
            for (j in listFilter.indices) {
                val entryItem = (listFilter[j])
                when (entryItem.name) {
                    "type" -> setTypeItems(entryItem.data)
                    "area" -> setAreaItems(entryItem.data)
                    "year" -> setYearItems(entryItem.data)
                    "sort" -> setSortItems(entryItem.data)
                }
            }
        }
        loadMoreVisible.set(false)
        listVisible.set(true)
        updateEvent.call()
        loadVideoList(true)
    }

    /**
     * 切换收藏或取消收藏
     * @param entry Video
     */
    fun toggleFavorite(entry: VideoDetailEntity) {
        // The entry's id and current is_selected are passed to FavoriteUtil only when isLogin()
        // returns false; otherwise nothing happens.
        if (!SignatureConfig.isLogin()) {
            FavoriteUtil.toggleFavorite(this, entry.id, -1, entry.is_selected)
        }
    }

    /**
     * 选择年份
     * @param position Int
     * @param content String
     */
    fun selectYear(position: Int, content: String) {
        // Same single-selection flow as selectSort; the label "全部" maps to an empty year string.
        if (loading.get()!!) {
            return
        }
        val size = yearList.size
        for (i in 0 until size) {
            if (position == i && !yearList[position].checked.get()!!) {
                yearList[position].checked.set(true)
                continue
            } else if (position == i) {
                return
            } else {
                yearList[i].checked.set(false)
            }
        }

        year = if (content == "全部") {
            ""
        } else {
            content
        }
        loadMoreVisible.set(false)
        videoList.clear()
        listVisible.set(true)
        updateEvent.call()
        loadVideoList(true)
    }

    /**
     * 返回筛选条件已经选择过的结果
     */
    fun buildFilterSummary(): String {
        // typeId values 1, 2, 3, 4 and 31 map to a channel label; any other id gives an empty
        // prefix.
        val fistStr = when (typeId) {
            1 -> "电影"
            2 -> "电视剧"
            3 -> "综艺"
            4 -> "动漫"
            31 -> "短剧"
            else -> {
                ""
            }
        }
        // Each non-empty facet is appended with a leading space. Example: typeId 2 with area "X"
        // and sort "Y" gives "电视剧 X Y". With an unmapped typeId such as 5 and area "X", the result
        // is " X", with a leading space.
        return fistStr + (if (StringUtils.isEmpty(type)) "" else " $type") +
                (if (StringUtils.isEmpty(area)) "" else " $area") +
                (if (StringUtils.isEmpty(year)) "" else " $year") +
                (if (StringUtils.isEmpty(sort)) "" else " $sort")
    }
}
