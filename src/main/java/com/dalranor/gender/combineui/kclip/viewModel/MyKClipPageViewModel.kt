/*
 * Loads the title's clips, then one play address per clip, and hands each result to the page
 * through single-shot live events, while reports and history writes expect no answer. Every
 * request passes through a ToSimpleSingle step and then an ExceptionTransformers step, and its
 * subscription is passed to addDisposable. loadPlayInfo, reportPlayError and saveHistory all
 * return early until loadVideoDetail has stored a result in videoDetail. playUrlIndex is written
 * just before each playUrlEvent, so the page can drop an answer for a clip it has already scrolled
 * away from.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.command.ActionCommand
import aam.ecn.config.AppSettings
import android.app.Application
import androidx.databinding.ObservableField
import app.common.history.HistoryRepository
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * View model of the short-video page (MyKClipPageActivity): the title's clips, the play address
 * of each page, error reports and the watch-history record.
 */
class MyKClipPageViewModel(application: Application) : BaseFootViewModel(application) {

    /**
     * True only while loadVideoDetail is in flight; both success and error set it back to false.
     */
    val loading = ObservableField<Boolean>(false)
    /**
     * Starts at the stored playback speed; the page applies this value to the player and uses 1
     * when it is null.
     */
    val speedField = ObservableField<Float>(AppSettings.getPlaybackSpeed())
    /**
     * A stored speed of exactly 1.0 shows the fixed label; any other speed, such as 1.5, shows
     * "1.5x".
     */
    val speedText = ObservableField<String>(
        if (AppSettings.getPlaybackSpeed() == 1.0f) "倍速" else "${AppSettings.getPlaybackSpeed()}x"
    )

    /** The title with its clips (vod_collection). */
    val videoDetailEvent = SingleLiveEvent<VideoDetailEntity>()

    /** The play address of the clip at [playUrlIndex]; null when the server gave none. */
    val playUrlEvent = SingleLiveEvent<VideoDetailBean?>()
    /**
     * The page compares this with its own playIndex, so an address that comes back for page 2
     * after the user has moved to page 3 is ignored.
     */
    var playUrlIndex: Int = 0

    /** Asks the page to open its speed dialog. */
    val speedEvent = SingleLiveEvent<Boolean>()

    /** Asks the page to open its episode list. */
    val episodeEvent = SingleLiveEvent<Boolean>()

    /**
     * Set only by a successful detail load that has a non-null result; until then the per-clip
     * calls below do nothing.
     */
    var videoDetail: VideoDetailEntity? = null

    val backCommand = ActionCommand<Any?> { finish() }
    /**
     * Both events only ever carry true; the page opens its dialog each time one fires.
     */
    val speedCommand = ActionCommand<Any?> { speedEvent.value = true }
    val episodeCommand = ActionCommand<Any?> { episodeEvent.value = true }

    /**
     * Builds a new HashMap; if a key is given twice, the later value wins.
     */
    private fun params(vararg pairs: Pair<String, Any>): Map<String, Any> = hashMapOf(*pairs)

    fun loadVideoDetail(id: Int) {
        loading.set(true)
        RetrofitUtil.getInstance().fetchVideoDetail(params("vod_id" to id))
            .compose(LoadKClipVideoDetailInfoToSimpleSingle(SingleTransformers)::invoke)
            .compose(LoadKClipVideoDetailInfoExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoDetailEntity>) {
                    loading.set(false)
                    // A success without a result clears loading but sends no event, so the page's
                    // list stays empty.
                    val entity = resp.result ?: return
                    videoDetail = entity
                    videoDetailEvent.value = entity
                }

                override fun onError(e: Throwable) {
                    loading.set(false)
                }
            })
    }

    /** Asks the server for the play address of clip [index] (vod_token / cur_time verify). */
    fun loadPlayInfo(index: Int) {
        // Nothing is requested before the detail has loaded or for an index outside
        // vod_collection; no playUrlEvent fires in that case, so the page's loading view stays up.
        val entity = videoDetail ?: return
        val bean = entity.vod_collection?.getOrNull(index) ?: return
        // The five verification fields from session_id to code are always sent empty.
        val p = params(
            "vod_token" to bean.vod_token, "cur_time" to bean.cur_time,
            "vod_id" to entity.id, "collection_id" to bean.id,
            "session_id" to "", "sig" to "", "nc_token" to "", "phone" to "", "code" to ""
        )
        RetrofitUtil.getInstance().fetchVideoDetailBean(p)
            .compose(GetKClipCollectionInfoToSimpleSingle(SingleTransformers)::invoke)
            .compose(GetKClipCollectionInfoExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(resp: BaseInitResponse<VideoDetailBean>) {
                    // The index is captured from this call, so overlapping requests each report
                    // their own clip.
                    playUrlIndex = index
                    playUrlEvent.value = resp.result
                }

                override fun onError(e: Throwable) {
                    // A null value makes the page show its error panel with a retry that asks
                    // again.
                    playUrlIndex = index
                    playUrlEvent.value = null
                }
            })
    }

    /** Reports a playback error of the clip playing (type 3), without a toast. */
    fun reportPlayError(type: Int, url: String, message: String, pageIndex: Int, currentPage: Int, position: String) {
        val entity = videoDetail ?: return
        // An index outside vod_collection leaves bean null: the url then falls back to an empty
        // string and collection_id to 0.
        val bean = entity.vod_collection?.getOrNull(currentPage)
        // For example, message "timeout", position "12" and pageIndex 3 give the content "timeout
        // @12s (page 3)".
        RetrofitUtil.getInstance().fetchReport(
            params(
                "type" to type, "url" to (if (url.isEmpty()) bean?.vod_url ?: "" else url), "analysis_url" to "",
                "content" to "$message @${position}s (page $pageIndex)", "vod_id" to entity.id,
                "collection_id" to (bean?.id ?: 0)
            )
        )
            .compose(KClipFKSubmitToSimpleSingle(SingleTransformers)::invoke)
            .compose(KClipFKSubmitExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(KClipFeedbackObserver(0))
    }

    /** Stay-time report of a visit: the position, the time on the page and the clip's length, in seconds. */
    fun uploadPlayRecord(vodId: Int, collection: Int, position: Int, stay: Int, duration: Int) {
        // Values arrive already in whole seconds from the page's onStop; the result is discarded
        // by KClipReportObserver.
        RetrofitUtil.getInstance().fetchNotes(
            params("vod_id" to vodId, "collection" to collection, "position" to position, "stay_time" to stay, "duration" to duration)
        )
            .compose(KClipStayTimeToSimpleSingle(SingleTransformers)::invoke)
            .compose(KClipStayTimeExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(KClipReportObserver())
    }

    /** Counts a reload of a clip whose play address failed. */
    fun reportReloadCount(vodId: Int, collection: Int) {
        RetrofitUtil.getInstance().fetchCount(params("vod_id" to vodId, "collection" to collection))
            .compose(GetKClipPublicReloadCountToSimpleSingle(SingleTransformers)::invoke)
            .compose(GetKClipPublicReloadCountExceptionTransformers(SingleTransformers)::invoke)
            .subscribe(KClipReportObserver())
    }

    /** Stores the watch-history record; video_is_selected 3 reopens this page from the history list. */
    fun saveHistory(index: Int, position: Long, duration: Long) {
        val entity = videoDetail ?: return
        // A missing clip still saves the title, with an empty description and url.
        val bean = entity.vod_collection?.getOrNull(index)
        val history = VideoLookHistoryEntry()
        history.id = entity.id
        history.name = entity.vod_name
        history.coverUrl = entity.vod_pic
        history.videoDesc = bean?.title ?: ""
        history.videoType = entity.type_pid
        history.url = bean?.vod_url ?: ""
        // Wall-clock milliseconds, unlike the elapsed-time clock the page uses for stay time.
        history.updateTime = System.currentTimeMillis()
        // On reopening, the page reads current to scroll to this clip and contentPosition to seek
        // within it once.
        history.current = index
        history.contentPosition = position
        history.duration = duration
        history.video_is_selected = entity.is_selected
        HistoryRepository.getInstance().saveHistory(history)
    }
}
