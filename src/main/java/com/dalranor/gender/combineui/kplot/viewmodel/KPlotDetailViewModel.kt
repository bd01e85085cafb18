/*
 * Holds the state of the video detail screen, filled by Single requests that each subscribe with
 * addDisposable. start picks the episode index, which comes from watch history when no position is
 * given. reload then fetches the detail, recommendations, comments and share data. A successful
 * detail request fills the bound fields and asks for the chosen episode's play address. That
 * answer is then checked against playIndex, so a stale answer is dropped. A good play address
 * posts playInfoEvent and loads the barrages that dueBarrages later hands out by player position.
 * The popups are opened through uiEvent strings that the screen turns into dialogs, and several
 * one-way reports share the report helper.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.ViewModels.CommentItem
import aam.ecn.ViewModels.ItemMySeekResultViewModel
import app.core.model.VideoSetNumModel
import aam.ecn.command.ActionCommand
import aam.ecn.toast.ToastUtils
import aam.ecn.viewmodel.PlotMySourceViewModel
import aam.ecn.http.HttpUtil
import aam.ecn.device.DeviceManager
import aam.ecn.model.DeviceItem
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.dalranor.gender.root.init.MyApplication
import java.io.IOException
import java.net.URLEncoder
import okhttp3.Response
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.common.history.HistoryRepository
import aam.ecn.storage.UserDao
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.data.entry.kplot.CommentKPlotSuccessEntry
import com.dalranor.gender.data.entry.kplot.KPlotBarrageListEntry
import com.dalranor.gender.data.entry.kplot.KPlotCommentEntry
import com.dalranor.gender.data.entry.kplot.KPlotShareDataEntry
import com.dalranor.gender.data.entry.videodetail.ExtraListEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * View model of the video detail screen (KPlotDetailActivity): the title's details, its episodes,
 * recommendations and comments, the play address of the chosen episode, favourite, feedback,
 * comments and downloads, and the watch-history record.
 */
class KPlotDetailViewModel(application: Application) : BaseFootViewModel(application) {

    /** Id of the entry shown (a collection's id once another collection is picked). */
    var vodId: Int = 0

    /** Id of the entry the screen was opened with. */
    var currentId: Int = 0

    /** Index of the episode playing (in vod_collection). */
    var playIndex: Int = 0

    /**
     * Filled from extra_list by showDetail; setCollectionPosition reads it to switch vodId.
     */
    var collectionList: List<ExtraListEntry> = ArrayList()
    /**
     * Position of currentId in collectionList, or 0 when currentId is not in the list.
     */
    val collectionIndex = ObservableField<Int>(0)
    var disposable: Disposable? = null

    val videoDetailLiveData = MutableLiveData<VideoDetailEntity>()

    /** The chosen episode with its play address; the screen hands vod_url to the player. */
    val playInfoEvent = SingleLiveEvent<VideoDetailBean>()

    /** The play-info request failed: the message for the player's error overlay. */
    val playErrorEvent = SingleLiveEvent<String>()

    /** Asks the screen to open one of its popups/dialogs: "episodes", "download", "share", "comment", "cast", "barrage", "speed". */
    val uiEvent = SingleLiveEvent<String>()

    /**
     * Null until loadShareData succeeds; the share dialog gets whatever value is held when it
     * opens.
     */
    var shareData: KPlotShareDataEntry? = null

    /** Barrages of the episode playing that the player has not reached yet (time in s). */
    val pendingBarrages = ArrayList<KPlotBarrageListEntry>()

    val title = ObservableField<String>("")
    val info = ObservableField<String>("")
    val blurb = ObservableField<String>("")
    val episodeText = ObservableField<String>("")
    /**
     * Set from is_selected by showDetail, and set to true again by collect.
     */
    val collected = ObservableField<Boolean>(false)
    /**
     * True while loadDetail is in flight; both outcomes set it back to false.
     */
    val loading = ObservableField<Boolean>(false)
    /**
     * These two drive the page error overlay; showPageError sets them, and a successful detail
     * load hides it.
     */
    val errorVisible = ObservableField<Boolean>(false)
    val errorText = ObservableField<String>("")
    val commentCount = ObservableField<String>("")
    val speedText = ObservableField<String>("倍速")

    /**
     * One item for each vod_collection entry, rebuilt by showDetail; markPlaying keeps only the
     * playing one selected.
     */
    val episodeItems = ObservableArrayList<VideoSetNumModel>()
    val episodeItemBinding: ItemBinding<VideoSetNumModel> =
        ItemBinding.of(5, R.layout.item_k_plot_video_set_num)
    val recommendItems = ObservableArrayList<PlotMySourceViewModel>()
    val recommendItemBinding: ItemBinding<PlotMySourceViewModel> =
        ItemBinding.of(5, R.layout.item_k_plot_my_source)
    /**
     * The screen only acts on comment-menu bus events for items in this list.
     */
    val commentItems = ObservableArrayList<CommentItem>()
    val commentItemBinding: ItemBinding<CommentItem> = ItemBinding.of(5, R.layout.item_k_plot_comment)

    /**
     * Gives layouts a reload entry point through an object.
     */
    val pageLoader = PageLoader()

    inner class PageLoader {
        fun reload() {
            this@KPlotDetailViewModel.reload()
        }
    }

    val backCommand = ActionCommand<Any?> { finish() }
    val retryCommand = ActionCommand<Any?> { reload() }
    /**
     * These commands only post an event string; the screen opens the matching popup.
     */
    val episodeMoreCommand = ActionCommand<Any?> { uiEvent.value = "episodes" }
    val collectCommand = ActionCommand<Any?> { collect() }
    val downloadCommand = ActionCommand<Any?> { uiEvent.value = "download" }
    val shareCommand = ActionCommand<Any?> { uiEvent.value = "share" }
    val feedbackCommand = ActionCommand<Any?> { feedback() }
    val commentCommand = ActionCommand<Any?> { uiEvent.value = "comment" }
    val castCommand = ActionCommand<Any?> { uiEvent.value = "cast" }
    val barrageCommand = ActionCommand<Any?> { uiEvent.value = "barrage" }
    val speedCommand = ActionCommand<Any?> { uiEvent.value = "speed" }
    val nextCommand = ActionCommand<Any?> { playNext() }
    val previousCommand = ActionCommand<Any?> { playPrevious() }

    /** Ad-error dialog (dialog_k_plot_aderror_code): close, and retry the play request. */
    val titleCommand = ActionCommand<Any?> { uiEvent.value = "dismiss" }
    /**
     * Retries the play-address request for the episode playing.
     */
    val messageCommand = ActionCommand<Any?> { loadPlayInfo(playIndex) }

    /** Cast-float dialog (dialog_k_plot_cling_open_float): fold it, or open the device list. */
    val foldCommandKPlotClingFloatViewmodel = ActionCommand<Any?> { uiEvent.value = "dismiss" }
    val openCommandKPlotClingFloatViewmodel = ActionCommand<Any?> { uiEvent.value = "castFloatOpen" }

    /** Where the first episode played starts (ms): the watch history's position when reopened without "position". */
    var resumePosition: Long = 0L

    /** Sets the ids the screen was opened with and loads everything; without a position (-1) it resumes the history. */
    fun start(id: Int, position: Int) {
        // Example: start(7, -1) with a history entry current=3 and contentPosition=120000 sets
        // playIndex 3 and resumePosition 120000; with no history both become 0.
        currentId = id
        playIndex = position
        if (position < 0) {
            val history = HistoryRepository.getInstance().queryItemHistory(id).firstOrNull()
            playIndex = history?.current ?: 0
            resumePosition = history?.contentPosition ?: 0L
        }
        reload()
        // The config request is made only here and not in reload, so retries do not repeat it.
        loadPublicStringSysConf()
    }

    fun reload() {
        // Resets vodId to currentId, so a collection picked through setCollectionPosition is
        // dropped, and the four requests then run independently.
        vodId = currentId
        loadDetail(vodId)
        loadRecommends()
        loadComments()
        loadShareData()
    }

    /**
     * An index out of range only moves collectionIndex and leaves vodId as it was; nothing is
     * reloaded here.
     */
    fun setCollectionPosition(position: Int) {
        collectionIndex.set(position)
        if (position >= 0 && position < collectionList.size) {
            vodId = collectionList[position].id
        }
    }

    /**
     * Builds a HashMap, so a key given twice keeps its last value.
     */
    private fun params(vararg pairs: Pair<String, Any>): Map<String, Any> = hashMapOf(*pairs)

    fun loadDetail(id: Int) {
        loading.set(true)
        RetrofitUtil.getInstance().fetchVideoDetail(params("vod_id" to id))
            .compose(LoadKPlotCollectionItemInfoToSimpleSingle(SingleTransformers)::invoke)
            .compose(LoadKPlotCollectionItemInfoExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoDetailEntity>) {
                    loading.set(false)
                    val entity = resp.result
                    if (entity == null) {
                        // A successful call with a null result still counts as a page error, shown
                        // with the server's message.
                        showPageError(resp.message)
                        return
                    }
                    errorVisible.set(false)
                    showDetail(entity)
                }

                override fun onError(e: Throwable) {
                    loading.set(false)
                    showPageError(e.message)
                }
            })
    }

    private fun showPageError(message: String?) {
        // A null or empty message falls back to a fixed text.
        errorText.set(if (message.isNullOrEmpty()) "加载失败" else message)
        errorVisible.set(true)
    }

    private fun showDetail(entity: VideoDetailEntity) {
        videoDetailLiveData.value = entity
        collectionList = entity.extra_list ?: ArrayList()
        // indexOfFirst returns -1 when currentId is missing, and maxOf turns that into 0.
        collectionIndex.set(maxOf(0, collectionList.indexOfFirst { it.id == currentId }))
        collected.set(entity.is_selected == 1)
        title.set(entity.vod_name)
        // Null and empty parts are skipped, e.g. year "2020", area null, tag "", actor "A",
        // remarks "B" gives "2020 | A | B".
        info.set(listOf(entity.vod_year, entity.vod_area, entity.vod_tag, entity.vod_actor, entity.remarks)
            .filter { !it.isNullOrEmpty() }.joinToString(" | "))
        blurb.set(entity.vod_blurb)
        // A finished title (vod_isend 1) shows vod_total; otherwise the text shows vod_serial.
        if (entity.vod_isend == 1) {
            episodeText.set("${entity.vod_total}集全")
        } else {
            episodeText.set("更新至${entity.vod_serial}集")
        }
        episodeItems.clear()
        val episodes = entity.vod_collection ?: ArrayList()
        for (i in episodes.indices) {
            episodeItems.add(ItemMySeekResultViewModel(this, episodes[i], i))
        }
        if (episodes.isNotEmpty()) {
            // An index out of range falls back to the first episode, e.g. with 5 episodes
            // playIndex 7 becomes 0; with no episodes no play request is made.
            if (playIndex < 0 || playIndex >= episodes.size) playIndex = 0
            loadPlayInfo(playIndex)
        }
    }

    /** Marks the episode playing in the episode row. */
    private fun markPlaying(index: Int) {
        // Sets selected on exactly the item at index, or on none if index is out of range.
        for (i in episodeItems.indices) {
            episodeItems[i].selected.set(i == index)
        }
    }

    /** Asks the server for the episode's play address (vod_token/cur_time verify) and hands it on. */
    fun loadPlayInfo(index: Int) {
        // Returns silently before the detail is loaded, when there are no episodes, or for an
        // index out of range.
        val entity = videoDetailLiveData.value ?: return
        val episodes = entity.vod_collection ?: return
        if (index < 0 || index >= episodes.size) return
        // playIndex is set before the request, so the callbacks can spot an answer that has been
        // overtaken, e.g. choosing episode 2 and then 3 makes a late answer for 2 be ignored.
        playIndex = index
        markPlaying(index)
        val bean = episodes[index]
        val p = params(
            "vod_token" to bean.vod_token, "cur_time" to bean.cur_time,
            "vod_id" to entity.id, "collection_id" to bean.id,
            "session_id" to "", "sig" to "", "nc_token" to "", "phone" to "", "code" to ""
        )
        RetrofitUtil.getInstance().fetchVideoDetailBean(p)
            .compose(CollectionInfoSimpleTransform(SingleTransformers)::invoke)
            .compose(CollectionInfoExceptionTransform(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoDetailBean>) {
                    // A later episode choice wins over a slower answer for an earlier one.
                    if (index != playIndex) return
                    val playBean = resp.result
                    // A null result or an empty address becomes a play error, using the server's
                    // message or a fixed fallback.
                    if (playBean == null || playBean.vod_url.isNullOrEmpty()) {
                        playErrorEvent.value = if (resp.message.isNullOrEmpty()) "播放地址获取失败" else resp.message
                        return
                    }
                    playInfoEvent.value = playBean
                    // Barrages are fetched only after a good address, keyed by the entity's id and
                    // the episode's id.
                    loadBarrages(entity.id, bean.id, index)
                }

                override fun onError(e: Throwable) {
                    if (index != playIndex) return
                    playErrorEvent.value = e.message ?: "播放地址获取失败"
                }
            })
    }

    /** The barrage list of the episode (fetchKPlotBarrages), kept until the player reaches each one. */
    private fun loadBarrages(id: Int, collectionId: Int, index: Int) {
        // Cleared at once so the previous episode's barrages stop showing; an answer for an
        // episode that is no longer playing is dropped, and a failure leaves the list empty.
        pendingBarrages.clear()
        RetrofitUtil.getInstance().fetchKPlotBarrages(params("vod_id" to id, "collection_id" to collectionId))
            .compose(LoadKPlotBarrageListToSimpleSingle(SingleTransformers)::invoke)
            .compose(LoadKPlotBarrageListExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<List<KPlotBarrageListEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<List<KPlotBarrageListEntry>>) {
                    if (index == playIndex) resp.result?.let { pendingBarrages.addAll(it) }
                }

                override fun onError(e: Throwable) {}
            })
    }

    /** Takes the barrages whose time the player has reached at positionMs, for the screen to show. */
    fun dueBarrages(positionMs: Long): List<KPlotBarrageListEntry> {
        // time is in seconds and the position is in ms, e.g. time 12 is due from 12,000 ms; a seek
        // forward returns every barrage passed, and a seek back does not bring removed ones back.
        val due = pendingBarrages.filter { it.time * 1000L <= positionMs }
        pendingBarrages.removeAll(due)
        return due
    }

    fun playNext() {
        // The size is 0 before the detail loads, so only the toast shows; e.g. with 10 episodes
        // and playIndex 9, 10 >= 10 also stops here.
        val size = videoDetailLiveData.value?.vod_collection?.size ?: 0
        if (playIndex + 1 >= size) {
            ToastUtils.showToast("已经是最后一集了")
            return
        }
        loadPlayInfo(playIndex + 1)
    }

    fun playPrevious() {
        // This is the lower bound, so episode 0 shows the toast instead of loading.
        if (playIndex <= 0) {
            ToastUtils.showToast("已经是第一集了")
            return
        }
        loadPlayInfo(playIndex - 1)
    }

    fun loadRecommends() {
        // The list is replaced only on success, so an error keeps the previous recommendations.
        RetrofitUtil.getInstance().fetchRecommendedVideos(params("vod_id" to vodId))
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<VideoDetailEntity>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<List<VideoDetailEntity>>) {
                    recommendItems.clear()
                    resp.result?.forEach { recommendItems.add(PlotMySourceViewModel(this@KPlotDetailViewModel, it)) }
                }

                override fun onError(e: Throwable) {}
            })
    }

    fun loadComments() {
        // Only page 1 is requested; a null result keeps the old list and count.
        RetrofitUtil.getInstance().fetchKPlotComments(params("vod_id" to vodId, "page" to 1))
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<KPlotCommentEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<KPlotCommentEntry>) {
                    val entry = resp.result ?: return
                    commentItems.clear()
                    entry.list?.forEach { commentItems.add(CommentItem(it.id, it.user_name, it.create_at, it.content)) }
                    // The count is shown in parentheses, e.g. total 42 gives "(42)".
                    commentCount.set("(${entry.total})")
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Success posts "commentSent", which closes the input dialog, and refreshes the comments; a
     * rejected answer shows the server's message and leaves the dialog open.
     */
    fun addComment(content: String) {
        RetrofitUtil.getInstance().fetchCommentKPlotSuccess(params("vod_id" to vodId, "content" to content))
            .compose(LoadKPlotAddCommentToSimpleSingle(SingleTransformers)::invoke)
            .compose(LoadKPlotAddCommentExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<CommentKPlotSuccessEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<CommentKPlotSuccessEntry>) {
                    if (resp.isOk()) {
                        ToastUtils.showToast("评论成功")
                        uiEvent.value = "commentSent"
                        loadComments()
                    } else {
                        ToastUtils.showToast(resp.message)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast("评论失败")
                }
            })
    }

    /** The comment menu's choice: 0 reports the comment, 1 deletes it. */
    fun onCommentMenu(item: CommentItem, position: Int) {
        // Only 1 deletes; every other value sends a type 2 report, with the comment's id under
        // collection_id.
        val single = if (position == 1) {
            RetrofitUtil.getApiService().deleteKPlotComment(params("vod_id" to vodId, "comment_id" to item.commentId))
        } else {
            RetrofitUtil.getInstance().fetchReport(
                params(
                    "type" to 2, "url" to "", "analysis_url" to "", "content" to (item.content.get() ?: ""),
                    "vod_id" to vodId, "collection_id" to item.commentId
                )
            )
        }
        single.compose(LoadKPlotCommentDeleteToSimpleSingle(SingleTransformers)::invoke)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<String>) {
                    if (position == 1) {
                        // Only a successful delete reloads the comments.
                        if (resp.isOk()) loadComments()
                        ToastUtils.showToast(if (resp.isOk()) "删除成功" else resp.message)
                    } else {
                        ToastUtils.showToast(if (resp.isOk()) "举报成功" else resp.message)
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    /** Sends a barrage at the given position of the episode playing. */
    fun sendBarrage(content: String, positionMs: Long) {
        // Nothing is sent before the detail loads or when playIndex has no episode.
        val entity = videoDetailLiveData.value ?: return
        val bean = entity.vod_collection?.getOrNull(playIndex) ?: return
        RetrofitUtil.getApiService().sendKPlotBarrage(
            params("vod_id" to entity.id, "collection_id" to bean.id, "content" to content, "time" to positionMs / 1000)
        )
            .compose(BarrageSimpleTransform(SingleTransformers)::invoke)
            .compose(BarrageExceptionTransform(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<String>) {
                    ToastUtils.showToast(if (resp.isOk()) "弹幕发送成功" else resp.message)
                    if (resp.isOk()) {
                        // Shown at the next position tick: its time is the position it was sent at.
                        val sent = KPlotBarrageListEntry()
                        sent.content = content
                        sent.time = (positionMs / 1000).toInt()
                        // The player is already past this time, so the next dueBarrages call
                        // returns it and the screen shows it at once.
                        pendingBarrages.add(sent)
                        uiEvent.value = "barrageSent"
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast("弹幕发送失败")
                }
            })
    }

    /**
     * Only a success replaces shareData; an error keeps what was there.
     */
    private fun loadShareData() {
        RetrofitUtil.getInstance().fetchKPlotShareData(params("vod_id" to vodId))
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<KPlotShareDataEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<KPlotShareDataEntry>) {
                    shareData = resp.result
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * This only ever marks the title as collected and never clears the mark.
     */
    fun collect() {
        val entity = videoDetailLiveData.value ?: return
        RetrofitUtil.getInstance().fetchCollectionKPlotVideo(params("vod_id" to entity.id, "type_pid" to entity.type_pid))
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            // notifyChange: a tap on the checked box unchecked it, and an unchanged value would not check it again
            .doOnSuccess { if (it.isOk()) { collected.set(true); collected.notifyChange() } }
            .subscribe(CollectionObserver())
    }

    /**
     * Reports the episode playing as type 1, with an empty url and collection_id 0 when playIndex
     * has no episode.
     */
    fun feedback() {
        val entity = videoDetailLiveData.value ?: return
        val bean = entity.vod_collection?.getOrNull(playIndex)
        RetrofitUtil.getInstance().fetchReport(
            params(
                "type" to 1, "url" to (bean?.vod_url ?: ""), "analysis_url" to "",
                "content" to "播放反馈", "vod_id" to entity.id, "collection_id" to (bean?.id ?: 0)
            )
        )
            .compose(FKSubmitSimpleTransform(SingleTransformers)::invoke)
            .compose(FKSubmitExceptionTransform(SingleTransformers)::invoke)
            .subscribe(FeedbackObserver(1))
    }

    /**
     * Hands an episode to the local download engine (GET on the loopback port, type 3 = start,
     * under a new stream id) and records it in the local download table.
     */
    fun downloadVideo(url: String, entity: VideoDetailEntity, collectionIndex: Int, bean: VideoDetailBean) {
        // The stream id is the entity id and episode id, e.g. 12 and 34 give "12_34", so the same
        // episode always gets the same id.
        val streamId = "${entity.id}_${bean.id}"
        val row = VideoDownloadEntity()
        row.id = entity.id
        row.collection_id = bean.id
        row.collection = bean.collection
        row.streamid = streamId
        row.name = entity.vod_name
        // the offline player finds a series' history under this name and a movie's under its name
        row.complete_name = if (entity.type_pid in 2..4) "${entity.vod_name} ${bean.title}" else entity.vod_name
        row.lastName = bean.title
        row.coverUrl = entity.vod_pic
        row.orginal_url = url
        row.url = url
        row.vod_token = bean.vod_token
        row.cur_time = bean.cur_time
        row.videoType = entity.type_pid
        row.video_position = collectionIndex
        // The row is inserted before the request, so it stays even when the request fails.
        UserDao.getInstance().insert(row)
        val address = "http://127.0.0.1:${MyApplication.port}/download_control?resource=" + streamId +
            "&type=3&ck=" + URLEncoder.encode(bean.ck ?: "", "UTF-8") + "&url=" + URLEncoder.encode(url, "UTF-8")
        HttpUtil.get(address, object : HttpUtil.Callback {
            override fun onSuccess(response: Response) {
                // Posted to the main looper so the toast shows on the main thread, whatever thread
                // runs the callback.
                Handler(Looper.getMainLooper()).post { ToastUtils.showToast("已加入缓存") }
            }

            override fun onFailure(e: IOException) {
                Handler(Looper.getMainLooper()).post { ToastUtils.showToast("缓存失败") }
            }
        })
    }

    /** Stores the watch-history record of the episode playing. */
    fun saveHistory(position: Long, duration: Long) {
        val entity = videoDetailLiveData.value ?: return
        val bean = entity.vod_collection?.getOrNull(playIndex)
        val history = VideoLookHistoryEntry()
        // The history is saved under currentId, not vodId, and start looks it up by that same id.
        history.id = currentId
        history.name = entity.vod_name
        history.coverUrl = entity.vod_pic
        history.videoDesc = bean?.title ?: ""
        history.videoType = entity.type_pid
        history.url = bean?.vod_url ?: ""
        history.updateTime = System.currentTimeMillis()
        // current and contentPosition are what start reads back as playIndex and resumePosition.
        history.current = playIndex
        history.contentPosition = position
        history.duration = duration
        history.video_is_selected = entity.is_selected
        HistoryRepository.getInstance().saveHistory(history)
    }

    /**
     * Casting (KPlotDetailClingDeviceDialog): hands the play URL of the episode playing to the
     * chosen device, sends the cast report and asks about the floating cast window.
     */
    fun castTo(item: DeviceItem<*, *, *>) {
        val entity = videoDetailLiveData.value ?: return
        // Needs a play address already delivered; the address cast is the last one playInfoEvent
        // held.
        val bean = playInfoEvent.value ?: return
        DeviceManager.instance.cast(item, bean.vod_url)
        report(RetrofitUtil.getInstance().fetchLabel(params("vod_id" to entity.id, "collection_id" to bean.id, "url" to bean.vod_url)),
            exception = VideoKPlotLeLinkExceptionTransformers(SingleTransformers)::invoke)
        // The prompt is asked for as soon as the cast call returns, whatever the report's outcome.
        uiEvent.value = "castFloat"
    }

    /** Stay-time report: the seconds the screen was in front (fetchNotes). */
    fun reportStayTime(seconds: Long) {
        // Nothing is reported before the detail loads; collection_id is 0 when playIndex has no
        // episode.
        val entity = videoDetailLiveData.value ?: return
        val bean = entity.vod_collection?.getOrNull(playIndex)
        report(RetrofitUtil.getInstance().fetchNotes(params("vod_id" to entity.id, "collection_id" to (bean?.id ?: 0), "stay_time" to seconds)),
            VideoKPlotStayTimeToSimpleSingle(SingleTransformers)::invoke, VideoKPlotStayTimeExceptionTransformers(SingleTransformers)::invoke)
    }

    /**
     * Counts retries for the whole life of this view model and is never reset, so the first retry
     * sends 1 and the third sends 3.
     */
    private var reloadCount = 0

    /** Reload-count report: how often the player was reloaded after a play error (fetchCount). */
    fun reportReloadCount() {
        val entity = videoDetailLiveData.value ?: return
        val bean = entity.vod_collection?.getOrNull(playIndex)
        reloadCount++
        report(RetrofitUtil.getInstance().fetchCount(params("vod_id" to entity.id, "collection_id" to (bean?.id ?: 0), "reload_count" to reloadCount)),
            ReloadCountSimpleTransform(SingleTransformers)::invoke, GetKPlotPublicReloadCountExceptionTransformers(SingleTransformers)::invoke)
    }

    /** The public string config the player reads (fetchSummary, conf_key p2p_config). */
    fun loadPublicStringSysConf() {
        // This is the only report with its own observer instead of DetailSingleObserver.
        report(RetrofitUtil.getInstance().fetchSummary(params("conf_key" to "p2p_config")),
            GetKPlotPublicStringSysConfToSimpleSingle(SingleTransformers)::invoke, GetKPlotPublicStringSysConfExceptionTransformers(SingleTransformers)::invoke,
            DetailTextObserver())
    }

    /** Sends a fire-and-forget call whose answer nobody reads, through the transforms and observer of its kind. */
    private fun report(
        single: Single<BaseInitResponse<String>>,
        simple: (Single<BaseInitResponse<String>>) -> SingleSource<BaseInitResponse<String>> = SingleTransformers::toSimpleSingle,
        exception: (Single<BaseInitResponse<String>>) -> Single<BaseInitResponse<String>> = SingleTransformers::exceptionTransformers,
        observer: SingleObserver<BaseInitResponse<String>> = DetailSingleObserver()
    ) {
        // The simple transform is applied before the exception transform, in the same order as the
        // other requests here.
        single.compose(simple).compose(exception).subscribe(observer)
    }
}
