/*
 * Plays a drama's episodes as a vertically paged list, moving one shared ExoVideoView into
 * whichever page holder is showing. initFootData builds the player and the pager, then asks the
 * view model for login or detail data. The detail event fills videoBeanList through
 * loadCollection, and the pager callbacks call playHistoryAt or playVideoAt, which attach the
 * player and call requestPlayData. The play-URL event writes the resolved URL into the current
 * list entry, then either replays or goes through prepareVideoPlay, which plays at once or first
 * walks a rotating reward-ad list. A countdown re-requests play data while the page is visible,
 * verification events show a WebView slider or a phone and SMS form whose results resume the
 * pending request, and lifecycle callbacks save history, pause timers and add page time to a
 * stored total.
 */
package com.dalrator.chief.baseui.dju

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.OrientationHelper

import com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter
import com.dalrator.chief.baseui.dju.viewModel.MyDJuContentPageViewModel
import com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry
import com.dalrator.chief.data.entry.adenter.AdInfoDetailEntry
import com.dalrator.chief.data.entry.adenter.AdInfoEntry
import com.dalrator.chief.data.entry.videodetail.VideoDetailBean
import com.dalrator.chief.data.entry.videodetail.VideoDetailEntity
import com.dalrator.chief.data.entry.visual.VisualDetailVerifyEntry
import com.dalrator.chief.databinding.ActivityMyDjuContentBinding
import com.dalrator.chief.init.BaseFootCompatActivity
import com.dalrator.chief.init.MyApplication
import com.dalrator.chief.player.controller.TikTokController
import com.dalrator.chief.player.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.dalrator.chief.utils.init.ApiCommonUtil
import com.dalrator.chief.widget.dialogs.dsp.DJuDetailSetSpeedPop
import com.dalrator.chief.widget.dialogs.dsp.VideoSetNumPopup
import com.dalrator.chief.widget.exo.ExoVideoView
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoLoader

import io.reactivex.Observable

import java.io.IOException
import java.util.ArrayList

import okhttp3.Response

import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityInitializer
import aam.ecn.ad.AdBannerHelper as ActivityStackManager
import app.common.ad.AdBannerHelper as AdCacheHelper
import app.common.popup.AdLoadingPopupWindow as AdContext
import unnamed.AdLoaderHelper
import unnamed.AppConfig
import unnamed.AppUtil
import app.common.CacheUtil.AdInfoCache as CacheUtil
import aam.ecn.storage.AppSettings as ConfigManager
import unnamed.CountDownHelper
import lib.core.dialog.DialogUtils as DialogHelper
import unnamed.HistoryManager
import aam.ecn.http.HttpUtil as HttpClient
import aam.ecn.image.ImageLoader
import aam.ecn.utils.JsonUtil
import aam.ecn.log.Logger
import aam.ecn.toast.ToastUtils as MessageUtil
import aam.ecn.network.NetworkUtils as NetworkUtil
import unnamed.PageChangeListener
import unnamed.PlayRecordManager
import unnamed.PlayRetryEvent
import unnamed.PlayerStateEvent
import unnamed.RenderFactoryProvider
import unnamed.RewardAdHolder
import aam.ecn.bus.RxBus
import unnamed.ScrollToEvent
import app.common.util.StringUtils as StringUtil
import unnamed.TrackHelper
import unnamed.UserActiveEvent
import unnamed.ViewDetacher

/**
 * Passes the layout and the value 5 to the base activity; onClick reacts only to the speed layout.
 */
class MyDJuContentPageActivity() : com.dalrator.chief.init.BaseFootCompatActivity<com.dalrator.chief.databinding.ActivityMyDjuContentBinding?, com.dalrator.chief.baseui.dju.viewModel.MyDJuContentPageViewModel?>(
    com.magiccity.dragon.qxsp.R.layout.activity_my_dju_content, 5
), View.OnClickListener {
    /**
     * Handed to the ad loaders; onDestroy drops its pending messages and nulls it.
     */
    private var handler: Handler? = Handler()
    private var speedLayout: RelativeLayout? = null
    private var speedPop: DJuDetailSetSpeedPop? = null
    private var currentHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder? = null
    /**
     * Holds the time the countdown last started, except inside startCountdown, where it briefly
     * holds the milliseconds elapsed since that start.
     */
    private var lastCountTime: Long = 0
    /**
     * Milliseconds left before play data is requested again; reset to the configured seconds times
     * 1000 whenever a fresh play URL arrives or the countdown runs out.
     */
    private var countdownMillis: Long = AppConfig.getCountdownSec() * 1000L
    private var countdownTimer: CountDownHelper? = null //播放器倒计时
    /**
     * Set from play-verify events (0 for detail verification) and sent with loadPlayInfo when a
     * play verification is submitted.
     */
    private var sourceType = 0 //来源
    /**
     * While true, the retry button shows the network tip on mobile data, and a type 4 or 5 play
     * URL is loaded into the player at once, which clears the flag.
     */
    private var autoPlayMode = false //网络提示后等待用户确认播放
    /**
     * One-shot 1.5 s delay started in onResume that restarts the countdown; cancelled in onPause
     * and onDestroy.
     */
    private var pageTimer: CountDownHelper? = null
    /**
     * Casts the base class's binding on every access, so it is usable only after the base class
     * has created it.
     */
    private val binding: com.dalrator.chief.databinding.ActivityMyDjuContentBinding
        get() = getFootBinding() as com.dalrator.chief.databinding.ActivityMyDjuContentBinding
    private val viewModel: com.dalrator.chief.baseui.dju.viewModel.MyDJuContentPageViewModel
        get() = getFootViewModel() as com.dalrator.chief.baseui.dju.viewModel.MyDJuContentPageViewModel
    /**
     * One player for the whole pager; playVideoAt and playHistoryAt release it, detach it and add
     * it to the container of the holder that is showing.
     */
    private var videoView: com.dalrator.chief.widget.exo.ExoVideoView? = null
    private var videoController: com.dalrator.chief.player.controller.TikTokController? = null
    private var trackHelper: TrackHelper? = null
    private var adapter: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter? = null
    private var layoutManager: com.dalrator.chief.player.viewpagerlayoutmanager.ViewPagerLayoutManager? =
        null
    /**
     * Index into videoBeanList of the visible page; every play, history, delete and verify step
     * reads its entry here.
     */
    private var curPos = 0
    private var curEpisode = 0
    /**
     * Drama id from the intent extra "id", 0 when the extra is missing; used for history lookup
     * and every detail and play request.
     */
    private var videoId = 0
    /**
     * Copied from the list entry each time an episode is attached, so ad loading, play records and
     * requests refer to the episode that is showing.
     */
    private var collectionId = 0
    private var itemId = 0
    private var videoDetail: VideoDetailEntity? = null
    private var episodePopup: VideoSetNumPopup? = null
    private var lookHistory: com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry? = null
    private var verifyWebView: WebView? = null
    private var timeChangeDialog: Dialog? = null
    /**
     * Same list instance that the adapter is built with; loadCollection refills it in place and
     * then hands it to the adapter again.
     */
    private var videoBeanList: MutableList<VideoDetailBean> = ArrayList<VideoDetailBean>()
    private var collectionList: MutableList<VideoDetailBean> = ArrayList<VideoDetailBean>()
    /**
     * Reset in onStart and on each user-activity event; both the ad-free time check and the watch
     * time added in onStop measure from it.
     */
    private var pageStartTime: Long = System.currentTimeMillis()
    /**
     * Makes the clock check against the server time run only on the first episode attached after
     * the activity is created.
     */
    private var firstPlay = true
    /**
     * True when verification came from the detail request and false when it came from a play
     * request; picks which request a verification answer resumes.
     */
    private var verifyEnabled = true
    private var rewardAd: RewardAdHolder? = null
    private var mqRewardLoader: MQRewardVideoLoader? = null
    private var adContext: AdContext? = null
    /**
     * Order matters: the pager and its listener are set up by refreshVideoList before any detail
     * request is sent, so the detail data always finds an adapter to fill.
     */
    override fun initFootData() {
        super.initFootData()
        // Asks for a new token when none is stored, before any request that may need one.
        if (StringUtil.isEmpty(AppConfig.getToken())) {
            ApiCommonUtil.refreshToken("")
        }
        videoId = intent.getIntExtra("id", 0)
        ImageLoader.loadGif(
            this@MyDJuContentPageActivity,
            com.magiccity.dragon.qxsp.R.drawable.ic_common_is_loading,
            binding.ivLoading,
            true
        )
        // The speed layout may be absent from the layout, so the click listener is set only when
        // it is found.
        speedLayout = findViewById<View>(com.magiccity.dragon.qxsp.R.id.rl_speed) as RelativeLayout?
        if (speedLayout != null) {
            speedLayout!!.setOnClickListener(this)
        }
        videoView = com.dalrator.chief.widget.exo.ExoVideoView(this)
        videoView!!.setRenderViewFactory(RenderFactoryProvider.create())
        videoController = com.dalrator.chief.player.controller.TikTokController(this)
        if (videoView != null) {
            videoView!!.setVideoController(videoController!!)
        }
        trackHelper = TrackHelper.getInstance(this)
        // Keeps the first stored history record for this drama; loadCollection and playHistoryAt
        // use it to restore the episode and position.
        val lookRecords: List<com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry> =
            HistoryManager.getInstance().queryItemHistory(videoId)
        if (lookRecords.size > 0) {
            lookHistory = lookRecords[0]
        }
        refreshVideoList()
        // With ad type 2, ad info is fetched only when none is cached, and the ad switch is asked
        // for on every start.
        if (AppConfig.getAdType() == 2) {
            if (CacheUtil.getCache(this, AdInfoEntry::class.java) == null) {
                ApiCommonUtil.requestAdInfo()
            }
            ApiCommonUtil.requestAdSwitch(false, false)
        }
        // Without a stored verify flag the view model logs in first; otherwise the local proxy is
        // started when its port is below 7000, and the detail is requested with empty verification
        // values.
        if (StringUtil.isEmpty(AppConfig.getVerifyFlag())) {
            viewModel.requestLogin()
        } else {
            if (MyApplication.proxyPort < 7000) {
                MyApplication.startProxy()
            }
            submitVerify("", "", "", "", "")
        }
        // Preloads the ad position 20 list when it has entries; an empty or null list is skipped.
        if (MyApplication.adInfo.getAd_position_20() != null
            && !MyApplication.adInfo.getAd_position_20().isEmpty()
        ) {
            AdCacheHelper.preloadAds(
                this,
                MyApplication.adInfo.getAd_position_20()!!,
                false
            ) //广告位20列表预加载
        }
    }

    /**
     * Chooses between playing now and showing ads first. VIP users, and anyone whose current count
     * has reached the play limit, play directly. Otherwise, if this drama and collection pair is
     * already in the play record set, play flag 0 plays directly and mode 1 or any other mode goes
     * to the unforced or forced ad check. If the pair is not recorded, an entry with is_ad 1 uses
     * playAdSmart and any other entry goes to the ad check. Example: count 3, limit 5, not VIP,
     * ids 12 and 3 give the key "123".
     */
    fun prepareVideoPlay(
        videoHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
        position: Int,
    ) {
        AppUtil.checkPlayState()
        if (!AppConfig.isVip() && AppConfig.getCurrentCount() < AppConfig.getPlayLimit()) {
            // The key is the two ids joined as text, added by the user-activity subscriber in
            // initFootViewObservable.
            if (PlayRecordManager.getInstance()
                    .contains("" + videoId + collectionId)
            ) {  //本剧播放记录(缓存)已存在
                if (AppConfig.getPlayFlag() == 0) { //无广告直接播放
                    playVideo(videoHolder, position)
                } else if (AppConfig.getMode() == 1) {
                    playAdIfNeeded()
                } else {
                    playAdIfNeededForced()
                }
            } else if (videoBeanList[position].is_ad == 1) {
                playAdSmart()
            } else {
                if (AppConfig.getMode() == 1) {
                    playAdIfNeeded()
                } else {
                    playAdIfNeededForced()
                }
            }
        } else {
            playVideo(videoHolder, position)
        }
    }

    /**
     * Mode 1 loads ads with newUser false and any other mode with newUser true; currentHolder must
     * already be set by playVideoAt or playHistoryAt.
     */
    fun playAdSmart() {
        if (AppConfig.getMode() == 1) {
            loadAdThenPlay(
                false,
                this,
                videoId,
                collectionId,
                handler,
                currentHolder!!
            )
        } else {
            loadAdThenPlay(
                true,
                this,
                videoId,
                collectionId,
                handler,
                currentHolder!!
            )
        }
    }

    /**
     * Sets the URL, starts playback and applies the speed kept in the view model field, which must
     * hold a number. It then wires the buttons of the given holder and adds a state listener.
     * These handlers read curPos, not pos, so they always act on the page that is current when
     * they are tapped.
     */
    fun playVideo(
        videoHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
        pos: Int,
    ) {
        videoView!!.setUrl(videoBeanList[pos].vod_url)
        videoView!!.start()
        videoView!!.setSpeed(viewModel.getSpeedField().get()!!.toFloat())
        // Retry shows the play layout again; in auto-play mode on mobile data it asks for the
        // network tip instead of replaying, and it replays the stored URL only when that URL is
        // not empty.
        videoHolder.getTikTokView().retryButton.setOnClickListener { v ->
            videoHolder.getTikTokView().playLayout.visibility = View.VISIBLE
            videoHolder.getTikTokView().errorLayout.visibility = View.GONE
            binding.layoutControl.visibility = View.VISIBLE
            if (autoPlayMode) { //网络播放提示
                if (NetworkUtil.isMobileNetwork(this@MyDJuContentPageActivity)) {
                    viewModel.showNetworkTip()
                } else {
                    if (!StringUtil.isEmpty(videoBeanList[curPos].vod_url)) {
                        videoView!!.setUrl(videoBeanList[curPos].vod_url)
                    }
                    videoView!!.replay(false)
                }
            } else {
                if (!StringUtil.isEmpty(videoBeanList[curPos].vod_url)) {
                    videoView!!.setUrl(videoBeanList[curPos].vod_url)
                }
                videoView!!.replay(false)
            }
        }
        videoHolder.getTikTokView().refreshButton.setOnClickListener { v -> deleteCurrentVideo() }
        // Jumps 10 s ahead only for videos longer than 2000 ms. Example: duration 60000 and
        // position 55000 give 65000, which is not below the duration, so it seeks to 59000 to stay
        // 1 s before the end.
        videoHolder.getTikTokView().forwardButton.setOnClickListener { v ->
            if (videoView != null) {
                if (videoView!!.videoDuration > 2000) {
                    if (videoView!!.videoDuration > videoView!!.curPosition + 10000) {
                        videoView!!.seekTo(videoView!!.curPosition + 10000)
                    } else {
                        videoView!!.seekTo(videoView!!.videoDuration - 1000)
                    }
                }
            }
        }
        // Jumps 10 s back, or to 0 when fewer than 10 s have played. Example: position 4000 seeks
        // to 0, and position 25000 seeks to 15000.
        videoHolder.getTikTokView().rewindButton.setOnClickListener { v ->
            if (videoView != null) {
                if (videoView!!.videoDuration > 2000) {
                    if (videoView!!.curPosition > 10000) {
                        videoView!!.seekTo(videoView!!.curPosition - 10000)
                    } else {
                        videoView!!.seekTo(0)
                    }
                }
            }
        }
        // Toggles pause and resume and switches the icon to match the new state.
        videoHolder.getTikTokView().ivPlay.setOnClickListener { v ->
            if (videoView != null) {
                if (videoView!!.isPlaying()) {
                    videoView!!.pause()
                    videoHolder.getTikTokView().ivPlay
                        .setImageResource(com.magiccity.dragon.qxsp.R.drawable.ic_visual_play_arrow_64dp)
                } else {
                    videoView!!.resume()
                    videoHolder.getTikTokView().ivPlay
                        .setImageResource(com.magiccity.dragon.qxsp.R.drawable.ic_visual_pause_64dp)
                }
            }
        }
        videoView!!.addOnStateChangeListener(PlayStateListener(videoHolder, this))
    }

    /**
     * 本机时间与服务器时间相差过大时弹出的提示框
     */
    fun showTimeChangeDialog() {
        val view: View = LayoutInflater.from(this)
            .inflate(com.magiccity.dragon.qxsp.R.layout.dialog_visual_time_change, null)
        val yesTv: TextView = view.findViewById(com.magiccity.dragon.qxsp.R.id.tv_time_sure)
        val noTv: TextView = view.findViewById(com.magiccity.dragon.qxsp.R.id.tv_time_cancel)
        // The dialog cannot be cancelled by back or an outside touch, so only its two buttons
        // close it, and both continue with the same type 2 play request.
        timeChangeDialog = DialogHelper.createDialog(this, view, false)
        timeChangeDialog!!.setCanceledOnTouchOutside(false)
        timeChangeDialog!!.setCancelable(false)
        timeChangeDialog!!.show()
        yesTv.setOnClickListener { v: View? ->
            timeChangeDialog!!.dismiss()
            requestPlayData(videoId, itemId, 2) //直接播放
        }
        noTv.setOnClickListener { v: View? ->
            timeChangeDialog!!.dismiss()
            requestPlayData(videoId, itemId, 2) //直接播放
        }
    }

    /**
     * Attaches the shared player to the page at index verify and asks for its play data. The
     * holder comes from the tag of the recycler's first attached child. The player is released and
     * detached before it is added at index 0 of the new container, so it is drawn below the page's
     * controls. Any running countdown is cancelled because a new one starts once the play URL
     * arrives.
     */
    fun playVideoAt(verify: Int) {
        val viewHolder =
            binding.recyclerView.getChildAt(0)
                .tag as com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder
        currentHolder = viewHolder
        videoView!!.release()
        videoView!!.setCacheEnabled(false)
        ViewDetacher.detach(videoView)
        collectionId = videoBeanList[verify].collection
        itemId = videoBeanList[verify].id
        videoController!!.addControlComponent(currentHolder!!.getTikTokView(), true)
        currentHolder!!.getContainer().addView(videoView, 0)
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
        curEpisode = verify
        // On the first attach, a local clock more than 30 s away from server_time shows the dialog
        // before the request. Example: server_time 1000 and local 1040 seconds differ by 40, so
        // the dialog is shown. videoDetail must already be set by the detail event.
        if (firstPlay) {
            firstPlay = false
            val currentTime = System.currentTimeMillis() / 1000
            if (Math.abs(currentTime - videoDetail!!.server_time) > 30) {
                showTimeChangeDialog()
            } else {
                requestPlayData(videoId, itemId, 2) //直接播放
            }
        } else {
            requestPlayData(videoId, itemId, 2) //直接播放
        }
    }

    /**
     * Shows ads with newUser true when play mode is 0, or when time on this page plus the stored
     * watched time reaches twice the max watch value. Example: 20000 on the page plus 50000 stored
     * is 70000, which is at least 2 × 30000, so ads load; below that, the episode plays directly.
     */
    fun playAdIfNeededForced() {
        if (AppConfig.getPlayMode() == 0 || System.currentTimeMillis() - pageStartTime + AppConfig.getWatchedTime() >= AppConfig.getMaxWatch() * 2) {
            loadAdThenPlay(
                true,
                this,
                videoId,
                collectionId,
                handler,
                currentHolder!!
            )
        } else {
            playVideo(
                currentHolder!!,
                curPos
            ) //累计观看时长未达免广告上限，直接播放
        }
    }

    /**
     * Same check as playAdIfNeededForced, but the ad chain gets newUser false, so the new-user
     * setting of each ad is not consulted.
     */
    fun playAdIfNeeded() {
        if (AppConfig.getPlayMode() == 0 || System.currentTimeMillis() - pageStartTime + AppConfig.getWatchedTime() >= AppConfig.getMaxWatch() * 2) {
            loadAdThenPlay(
                false,
                this,
                videoId,
                collectionId,
                handler,
                currentHolder!!
            )
        } else {
            playVideo(
                currentHolder!!,
                curPos
            ) //累计观看时长未达免广告上限，直接播放
        }
    }

    /**
     * Picks where to start in the ad position 10 list, so the ads rotate across calls. The stored
     * int under key 23 is read as the index shown last. The next index is used, and the walk wraps
     * to 0 when that index is the last one or beyond it. Example: with 3 ads, a stored 2 starts at
     * 0 and a stored 0 starts at 1. A null or empty list plays the episode at once.
     */
    fun loadAdThenPlay(
        newUser: Boolean, activity: Activity?,
        videoId: Int, collectionId: Int, handler: Handler?,
        viewHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
    ) {
        if (MyApplication.adInfo.getAd_position_10() != null
            && !MyApplication.adInfo.getAd_position_10().isEmpty()
        ) { //广告位10列表
            val adList: List<AdInfoDetailEntry> =
                MyApplication.adInfo.getAd_position_10()!!
            val lastIndex = ConfigManager.getInstance().getInt(23)
            if (lastIndex >= adList.size - 1) { //上次展示的已是最后一个广告，从第一个开始
                if (newUser) {
                    loadAdChain(
                        newUser,
                        adList,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        0
                    )
                } else {
                    loadAdChain(
                        newUser,
                        adList,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        0
                    )
                }
            } else {
                if (newUser) {
                    loadAdChain(
                        newUser,
                        adList,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        lastIndex + 1
                    )
                } else {
                    loadAdChain(
                        newUser,
                        adList,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        lastIndex + 1
                    )
                }
            }
        } else {
            playVideo(viewHolder, curPos)
        }
    }

    /**
     * Walks the list from currentIndex to the first ad that is not capped and hands it to the
     * loader for its source (4 or 5). A capped ad moves on to the next index, and the index wraps
     * to 0 at the end of the list. The all-capped check runs first, so a skip happens only on
     * capped items while at least one uncapped item exists, and the walk ends within one pass.
     * Example: with 3 ads and index 2 capped, the next index 3 equals the size and becomes 0.
     */
    fun loadAdChain(
        newUser: Boolean, adList: List<AdInfoDetailEntry>, activity: Activity?,
        videoId: Int, collectionId: Int, handler: Handler?,
        viewHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
        currentIndex: Int,
    ) {
        // When every ad has reached its cap, the episode plays with no ad.
        if (adList.all { isAdCapped(it) }) {
            playVideo(viewHolder, curPos)
            return
        }
        val adItem = MyApplication.adInfo.getAd_position_10()!![currentIndex]
        // Source 4 is counted against the stored int under key 29; a num of 0 or below means no
        // cap, so the ad always loads.
        if (adItem.ad_source_id == 4) {
            if (adItem.num > 0) {
                if (adItem.num > ConfigManager.getInstance().getInt(29)) {
                    loadRewardAd(
                        newUser,
                        adItem,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        currentIndex
                    )
                } else {
                    val nextIndex = currentIndex + 1
                    loadAdChain(
                        newUser, adList, activity, videoId, collectionId,
                        handler, viewHolder, if (nextIndex == adList.size) 0 else nextIndex
                    )
                }
            } else {
                loadRewardAd(
                    newUser,
                    adItem,
                    activity,
                    videoId,
                    collectionId,
                    handler,
                    viewHolder,
                    currentIndex
                )
            }
        } else if (adItem.ad_source_id == 5) {
            if (adItem.num > 0) {
                if (adItem.num > ConfigManager.getInstance().getInt(102)) {
                    loadSecondarySdkAd(
                        newUser,
                        adItem,
                        activity,
                        videoId,
                        collectionId,
                        handler,
                        viewHolder,
                        currentIndex
                    )
                } else {
                    val nextIndex = currentIndex + 1
                    loadAdChain(
                        newUser, adList, activity, videoId, collectionId,
                        handler, viewHolder, if (nextIndex == adList.size) 0 else nextIndex
                    )
                }
            } else {
                loadSecondarySdkAd(
                    newUser,
                    adItem,
                    activity,
                    videoId,
                    collectionId,
                    handler,
                    viewHolder,
                    currentIndex
                )
            }
        }
    }

    /**
     * An ad is capped only when its num is positive and the stored count for its source has
     * reached num. Example: num 3 with a stored 3 is capped, while num 0 is never capped.
     */
    private fun isAdCapped(item: AdInfoDetailEntry): Boolean {
        return item.num > 0 &&
            ((item.ad_source_id == 4 && item.num <= ConfigManager.getInstance().getInt(29)) ||
                (item.ad_source_id == 5 && item.num <= ConfigManager.getInstance().getInt(102)))
    }

    /**
     * Kotlin's && binds tighter than ||, so the episode plays with no ad when ad type is not 1, or
     * when this is a new-user call and the ad is not flagged for new users. Otherwise it builds
     * the loading popup from activity, which must be non-null, stores it in adContext, and hands
     * the holder, the handler and the index to AdLoaderHelper.showRewardAd.
     */
    fun loadSecondarySdkAd(
        newUser: Boolean, adItem: AdInfoDetailEntry, activity: Activity?,
        videoId: Int, collectionId: Int, handler: Handler?,
        viewHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
        currentIndex: Int,
    ) {
        if (newUser && adItem.new_user_has_ad != 1 || AppConfig.getAdType() != 1) {
            playVideo(viewHolder, curPos)
        } else {
            adContext = AdContext(activity!!)
            val mqSdkPositionId = adItem.sdk_ad_id
            rewardAd = RewardAdHolder(this, mqSdkPositionId)
            AdLoaderHelper.showRewardAd(
                rewardAd,
                adItem,
                activity,
                binding.layoutControl,
                videoId,
                collectionId,
                handler,
                viewHolder,
                adContext,
                currentIndex
            )
        }
    }

    /**
     * Uses the same gate as loadSecondarySdkAd. It builds a reward loader with the device id as
     * user id and hands it to AdLoaderHelper.showMqRewardAd. It does not create a popup; it passes
     * adContext as loadSecondarySdkAd last stored it.
     */
    fun loadRewardAd(
        newUser: Boolean, adItem: AdInfoDetailEntry, activity: Activity?,
        videoId: Int, collectionId: Int, handler: Handler?,
        viewHolder: com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder,
        currentIndex: Int,
    ) {
        if (newUser && adItem.new_user_has_ad != 1 || AppConfig.getAdType() != 1) {
            playVideo(viewHolder, curPos)
        } else {
            val mqRewardProperty = MQRewardProperty()
            mqRewardProperty.setUserID(AppUtil.getDeviceId(MyApplication.getInstance()))
            mqRewardLoader = MQRewardVideoLoader(this, adItem.sdk_ad_id, mqRewardProperty)
            AdLoaderHelper.showMqRewardAd(
                mqRewardLoader,
                adItem,
                activity,
                binding.layoutControl,
                videoId,
                collectionId,
                handler,
                viewHolder,
                adContext,
                currentIndex
            )
        }
    }

    /**
     * Continues the remaining time instead of starting over. The time elapsed since the last start
     * is subtracted from countdownMillis. Example: 60000 remaining, restarted 20000 ms after the
     * last start, leaves 40000, so a 40000 ms countdown runs and lastCountTime becomes now. When
     * 5000 or less is left, the time is reset and type 4 play data is requested at once.
     */
    fun startCountdown() { //播放器计时器
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
        countdownTimer = CountDownHelper()
        val nowTime = System.currentTimeMillis()
        lastCountTime = nowTime - lastCountTime
        countdownMillis -= lastCountTime
        Logger.e("devlog", "剩余时间：$countdownMillis--$lastCountTime")
        if (countdownMillis > 5 * 1000) {
            lastCountTime = System.currentTimeMillis()
            if (countdownTimer != null) {
                // When the helper calls back, the timer is dropped and the time reset before the
                // type 4 request, so the next play URL starts a full countdown.
                countdownTimer!!.countdown(countdownMillis) { millisUntilFinished ->
                    if (countdownTimer != null) {
                        countdownTimer!!.cancel()
                        countdownTimer = null
                    }
                    countdownMillis = AppConfig.getCountdownSec() * 1000L
                    requestPlayData(videoId, itemId, 4) //倒计时结束后重新请求播放数据
                }
            }
        } else {
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
                countdownTimer = null
            }
            countdownMillis = AppConfig.getCountdownSec() * 1000L
            requestPlayData(videoId, itemId, 4)
        }
    }

    /**
     * Requests the current entry's URL with "&type=10" appended and refreshes the page whether the
     * call fails or answers; an empty list does nothing.
     */
    fun deleteCurrentVideo() { //VOD删除
        if (videoBeanList.size > 0) {
            val url: String = videoBeanList[curPos].vod_url + "&type=10"
            Logger.e("devlog", "删除链接为：$url")
            HttpClient.get(url, object : HttpClient.Callback {
                override fun onFailure(e: IOException) {
                    AppUtil.refreshPage(this@MyDJuContentPageActivity)
                }

                override fun onResponse(response: Response) {
                    Logger.e("devlog", "删除成功")
                    AppUtil.refreshPage(this@MyDJuContentPageActivity)
                }
            })
        }
    }

    /**
     * Prepares the phone and SMS form: the get-code button is enabled again and the view model's
     * phone and code fields are cleared. Each call adds a new text watcher and replaces both click
     * listeners.
     */
    fun bindVerifyInputs() {
        binding.tvVerifyGetcode.isEnabled = true
        binding.tvVerifyGetcode.setTextColor(resources.getColor(com.magiccity.dragon.qxsp.R.color.common_text_blue))
        viewModel.getCodeField().set("")
        viewModel.getPhoneField().set("")
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Reads the view model's code field, not the edit text, so submit is enabled only
            // while that field is non-empty.
            override fun afterTextChanged(editable: Editable) {
                if (viewModel.getCodeField().get()!!.length > 0) {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit
                        .background = resources.getDrawable(com.magiccity.dragon.qxsp.R.drawable.shape_denglu_login_submit_click)
                } else {
                    binding.btnSubmit.isEnabled = false
                    binding.btnSubmit
                        .background = resources.getDrawable(com.magiccity.dragon.qxsp.R.drawable.shape_denglu_login_submit_no_click)
                }
            }
        }) //校验电话号，验证码，获取验证码选择框
        binding.tvVerifyGetcode.setOnClickListener(View.OnClickListener {
            if (StringUtil.isEmpty(binding.etPhone.text.toString().trim())) {
                MessageUtil.showToast("手机号不能为空")
                return@OnClickListener
            }
            // The button is disabled and greyed before the SMS request, and the view model gets
            // the button so it can handle it after sending.
            if (AppUtil.isMobileNumber(binding.etPhone.text.toString().trim())) { //发短信
                binding.tvVerifyGetcode.isEnabled = false
                binding.tvVerifyGetcode.setTextColor(resources.getColor(com.magiccity.dragon.qxsp.R.color.color_999999))
                viewModel.sendSmsCode(
                    this,
                    binding.etPhone.text.toString().trim(),
                    binding.tvVerifyGetcode
                )
            } else {
                MessageUtil.showToast("手机号格式不对")
            }
        })
        binding.btnSubmit.setOnClickListener(View.OnClickListener {
            if (StringUtil.isEmpty(binding.etPhone.text.toString().trim())) {
                MessageUtil.showToast("手机号不能为空")
            } else {
                if (AppUtil.isMobileNumber(binding.etPhone.text.toString().trim())) {
                    if (StringUtil.isEmpty(binding.etCode.text.toString().trim())) {
                        MessageUtil.showToast("验证码不能为空")
                        return@OnClickListener
                    }
                    // Submitting needs a non-empty, valid phone number, a code, and a disabled
                    // get-code button, which is disabled only after an SMS request. A detail
                    // verification then resumes loadVideoDetail, and a play verification resumes
                    // loadPlayInfo with the current entry's token, time, id and sourceType.
                    if (!binding.tvVerifyGetcode.isEnabled) {
                        if (verifyEnabled) {
                            if (MyApplication.proxyPort < 7000) {
                                MyApplication.startProxy()
                            }
                            viewModel.loadVideoDetail(
                                videoId,
                                "",
                                "",
                                "",
                                binding.etPhone
                                    .text.toString().trim(),
                                binding.etCode
                                    .text.toString().trim(),
                                verifyEnabled
                            )
                        } else {
                            viewModel.loadPlayInfo(
                                videoBeanList[curPos].vod_token,
                                videoBeanList[curPos].cur_time,
                                "",
                                "",
                                "",
                                binding.etPhone.text.toString().trim(),
                                binding.etCode.text.toString().trim(), videoId,
                                videoBeanList[curPos].id, sourceType, false
                            )
                        }
                    }
                } else {
                    MessageUtil.showToast("手机号格式不对")
                }
            }
        }) //验证按钮
    }

    /**
     * Forwards to loadVideoDetail for the current drama; callers pass empty strings when there is
     * no slider or SMS answer.
     */
    fun submitVerify(
        sessionId: String, sig: String, ncToken: String,
        phone: String, code: String,
    ) {
        viewModel.loadVideoDetail(videoId, sessionId, sig, ncToken, phone, code, verifyEnabled)
    }

    fun getPagerLayoutManager(): ViewPagerLayoutManager? {
        return layoutManager
    }

    /**
     * Builds the adapter over the live videoBeanList and a vertical pager, and registers the page
     * callbacks that drive which episode is attached.
     */
    fun refreshVideoList() {
        adapter = com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter(this, videoBeanList)
        layoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        layoutManager!!.setOnViewPagerListener(object : PageChangeListener {
            // Releases and detaches the player only when the page leaving is the current one, so
            // releasing a neighbour page does not stop playback.
            override fun onPageRelease(isNext: Boolean, index: Int) {
                if (curPos == index) {
                    if (videoView != null) {
                        videoView!!.release()
                        ViewDetacher.detach(videoView)
                    }
                }
            }

            // A repeated callback for the current page returns early; entries with isView set get
            // no play request.
            override fun onPageChange(
                position: Int, isNext: Boolean,
            ) {
                if (curPos == position) {
                    return
                }
                curPos = position
                if (!videoBeanList[position].isView) {
                    playVideoAt(position)
                }
            }

            // Runs once the pager has laid out its first page and plays curPos with the saved
            // position restored, unless that entry is marked as viewed.
            override fun onInitComplete() {
                Logger.e("devlog", "onInitComplete")
                if (videoBeanList[curPos].isView) { //已试看过，啥也不干
                } else {
                    playHistoryAt(curPos) //第一次进页面
                }
            }
        })
    }

    /**
     * Works like playVideoAt but restores lookHistory's content position when it is above 0, so
     * the first episode shown resumes where it was left. The same one-time clock check against
     * server_time applies.
     */
    fun playHistoryAt(curEpisose: Int) {
        val viewHolder =
            binding.recyclerView
                .getChildAt(0).tag as com.dalrator.chief.baseui.dju.adapter.DJuShortListAdapter.VideoHolder
        currentHolder = viewHolder
        videoView!!.release()
        videoView!!.setCacheEnabled(false)
        ViewDetacher.detach(videoView)
        collectionId = videoBeanList[curEpisose].collection
        itemId = videoBeanList[curEpisose].id
        videoController!!.addControlComponent(currentHolder!!.getTikTokView(), true)
        currentHolder!!.getContainer().addView(videoView, 0)
        if (lookHistory != null) {
            if (lookHistory!!.contentPosition > 0) {
                videoView!!.setCurPosition(lookHistory!!.contentPosition)
            }
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
        curEpisode = curEpisose
        if (firstPlay) {
            firstPlay = false
            val currentTime = System.currentTimeMillis() / 1000
            if (Math.abs(currentTime - videoDetail!!.server_time) > 30) {
                showTimeChangeDialog()
            } else {
                requestPlayData(videoId, itemId, 2) //直接播放
            }
        } else {
            requestPlayData(videoId, itemId, 2) //直接播放
        }
    }

    /**
     * Always sends the token and time of the entry at curPos, with itemId and the type code passed
     * by the caller. The play-URL observer treats types 4 and 5 as a refresh of the current
     * episode and any other type as a new start.
     */
    fun requestPlayData(
        videoId: Int, itemId: Int,
        verityType: Int,
    ) {
        viewModel.loadPlayInfo(
            videoBeanList[curPos].vod_token,
            videoBeanList[curPos].cur_time,
            "",
            "",
            "",
            "",
            "",
            videoId, itemId, verityType, autoPlayMode
        )
    }

    /**
     * Resets every entry, keeps its raw URL in orginal_url and replaces vod_url with the built
     * play URL. The list is the entity's own, so its entries are changed in place. A null or empty
     * collection leaves videoBeanList empty, and the adapter is not updated.
     */
    fun loadCollection(detailEntity: VideoDetailEntity) { //视频合集加载
        videoBeanList.clear()
        if (detailEntity
                .getVod_collection() == null || detailEntity.getVod_collection().isEmpty()
        ) { //暂无视频播放
        } else {
            collectionList = detailEntity.getVod_collection()
            for (i in 0 until collectionList.size) {
                collectionList[i].isView = false
                collectionList[i].setLoadDraw(false)
                collectionList[i].orginal_url = collectionList[i].vod_url
                collectionList[i]
                    .setVod_url(
                        AppUtil.buildPlayUrl(collectionList[i].vod_url)
                    )
                videoBeanList.add(collectionList[i])
            }
            // On the UI thread, jumps to the first entry whose collection matches the history;
            // with no match curPos keeps its value. The adapter gets the list before the scroll so
            // that position exists.
            runOnUiThread {
                if (lookHistory != null) { //定位到上次观看的集数
                    curEpisode = lookHistory!!.current
                    for (i in 0 until videoBeanList.size) {
                        if (lookHistory!!.collection == videoBeanList[i].collection) {
                            curPos = i
                            break
                        }
                    }
                }
                adapter!!.setData(videoBeanList)
                binding.recyclerView.scrollToPosition(curPos)
            }
        }
    }

    /**
     * Saves only when the player has a position above 0, the detail is loaded and the list is not
     * empty. A duration of 0 or below stores both position and duration as 0. The raw URL, not the
     * built one, goes into the description field.
     */
    fun saveWatchHistory() { //用户观看视频历史保存
        if (videoView != null) {
            if (videoView!!.currentPosition > 0 && videoDetail != null && videoBeanList.size > 0) {
                val history: com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry =
                    com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry()
                history.setId(videoDetail!!.id)
                history.setName(videoDetail!!.vod_name + " " + videoBeanList[curPos].title)
                history.setCoverUrl(videoDetail!!.vod_pic)
                history.setVideoDesc(videoBeanList[curPos].orginal_url)
                history.setVideoType(videoDetail!!.type_pid)
                history.setCollection(videoBeanList[curPos].collection)
                history.setUpdateTime(System.currentTimeMillis())
                history.setCurrent(curEpisode)
                if (videoView!!.getDuration() <= 0) {
                    history.setContentPosition(0)
                    history.setDuration(0)
                } else {
                    history.setContentPosition(videoView!!.getCurrentPosition())
                    history.setDuration(videoView!!.getDuration())
                }
                history.setVideo_is_selected(videoDetail!!.is_selected)
                HistoryManager.getInstance().insertHistory(history)
            }
        }
    }

    /**
     * Creates the speed popup once and reuses it; each tap sets its dismiss listener again, which
     * hides selectView and shows normalView when the popup closes.
     */
    override fun onClick(v: View) {
        if (v.id == com.magiccity.dragon.qxsp.R.id.rl_speed) {
            if (speedPop == null) {
                speedPop = DJuDetailSetSpeedPop(
                    this,
                    videoView,
                    binding.tvSpeed,
                    viewModel.getSpeedField()
                )
            }
            speedPop!!.show()
            speedPop!!.setOnDismissListener {
                if (speedPop!!.selectView != null) {
                    speedPop!!.selectView.visibility = View.GONE
                }
                if (speedPop!!.normalView != null) {
                    speedPop!!.normalView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun initFootViewModel(): MyDJuContentPageViewModel {
        return MyDJuContentPageViewModel(MyApplication.getInstance())
    }

    fun getSourceType(): Int {
        return sourceType
    }

    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    fun setVerifyEnabled(verifyEnabled: Boolean) {
        this.verifyEnabled = verifyEnabled
    }

    fun isVerifyEnabled(): Boolean {
        return verifyEnabled
    }

    fun setAutoPlayMode(autoPlayMode: Boolean) {
        this.autoPlayMode = autoPlayMode
    }

    fun isAutoPlayMode(): Boolean {
        return autoPlayMode
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.init(this)
    }

    /**
     * Releases the player, closes the popups and dialog, and cancels both timers. Removing every
     * pending handler message keeps ad callbacks from running after the activity is gone. The
     * WebView loses its chrome client and JavaScript before destroy.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (videoView != null) {
            videoView!!.release()
            videoView = null
        }
        if (episodePopup != null) {
            episodePopup!!.dismiss()
            episodePopup = null
        }
        if (adapter != null) {
            adapter = null
        }
        videoBeanList.clear()
        collectionList.clear()
        if (timeChangeDialog != null) {
            timeChangeDialog!!.dismiss()
            timeChangeDialog = null
        }
        if (verifyWebView != null) {  //合理化释放verifyWebView占用的内存
            verifyWebView!!.webChromeClient = null //需要清空webChromeClient
            verifyWebView!!.settings.javaScriptEnabled = false
            verifyWebView!!.destroy()
            verifyWebView = null
        }
        if (pageTimer != null) {
            pageTimer!!.cancel()
            pageTimer = null
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (adContext != null) {
            adContext = null
        }
        if (episodePopup != null) {
            episodePopup!!.dismiss()
            episodePopup = null
        }
    }

    override fun initFootParam() {
        super.initFootParam()
        ActivityStackManager.getInstance()!!.onPageCreated()
    }

    /**
     * History is saved before the player pauses so the current position is still readable.
     * Cancelling the countdown keeps countdownMillis and lastCountTime, so onResume continues from
     * the time left.
     */
    public override fun onPause() {
        super.onPause()
        saveWatchHistory()
        if (videoView != null) {
            videoView!!.pause()
            if (currentHolder != null && currentHolder!!.getTikTokView() != null && currentHolder!!
                    .getTikTokView().ivPlay != null
            ) {
                currentHolder!!.getTikTokView()
                    .ivPlay.setImageResource(com.magiccity.dragon.qxsp.R.drawable.ic_visual_play_arrow_64dp)
            }
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
        if (pageTimer != null) {
            pageTimer!!.cancel()
            pageTimer = null
        }
    }

    /**
     * Once the detail is loaded and no countdown is running, the countdown restarts after a 1500
     * ms delay; any earlier delay is cancelled first, so only one is pending.
     */
    public override fun onResume() {
        super.onResume()
        if (videoDetail != null) {
            if (countdownTimer == null) {
                if (pageTimer != null) {
                    pageTimer!!.cancel()
                    pageTimer = null
                }
                if (pageTimer == null) {
                    pageTimer = CountDownHelper()
                    pageTimer!!.delay(1500) { millisUntilFinished ->
                        if (pageTimer != null) {
                            pageTimer!!.cancel()
                        }
                        pageTimer = null
                        startCountdown() //延迟后恢复播放倒计时
                    }
                }
            }
        }
        if (videoView != null) {
            videoView!!.resume()
            if (currentHolder != null && currentHolder!!.getTikTokView() != null && currentHolder!!
                    .getTikTokView().ivPlay != null
            ) {
                currentHolder!!.getTikTokView()
                    .ivPlay.setImageResource(com.magiccity.dragon.qxsp.R.drawable.ic_visual_pause_64dp)
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        pageStartTime = System.currentTimeMillis()
    }

    /**
     * Visits shorter than 10000 ms are ignored. Otherwise the page time is added to the stored
     * total and the progress is uploaded in whole seconds. Example: 95500 ms on the page at
     * position 42300 ms uploads position 42 and time 95.
     */
    public override fun onStop() {
        super.onStop()
        if (System.currentTimeMillis() - pageStartTime >= 10000) {
            AppConfig.setWatchedTime(
                System.currentTimeMillis() - pageStartTime
                        + AppConfig.getWatchedTime() //用户总观看时长
            )
            if (videoView != null) {  //视频播放进度上传
                if (videoView!!.currentPosition > 0) {
                    viewModel.uploadPlayRecord(
                        videoId, collectionId,
                        (videoView!!.currentPosition / 1000).toInt(),
                        ((System.currentTimeMillis() - pageStartTime) / 1000).toInt(),
                        (videoView!!.duration / 1000).toInt()
                    )
                }
            }
        }
    }

    /**
     * Acts only when the stack manager reports this activity as the current one; the player is
     * released only if an episode was attached.
     */
    override fun onReleaseEvent() {
        super.onReleaseEvent()
        if (ActivityStackManager.getInstance()!!.currentActivity() == this) {
            dismissDialog()
            if (currentHolder != null) {
                if (videoView != null) {
                    videoView!!.release()
                }
            }
        }
    }

    /**
     * Connects view-model events and bus events to the player and the forms; bus subscriptions go
     * through addDisposable.
     */
    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // A reload runs the verified detail request again with no verification values, starting
        // the proxy first when its port is below 7000.
        viewModel.getReloadEvent().observe(this) { event ->
            if (MyApplication.proxyPort < 7000) {
                MyApplication.startProxy()
            }
            submitVerify("", "", "", "", "")
        }
        // Repeats the startup choice from initFootData: login when no verify flag is stored, or
        // the proxy and detail request otherwise.
        viewModel.getRefreshEvent().observe(this) { entity ->
            if (AppConfig.getAdType() == 2) {
                ApiCommonUtil.requestAdSwitch(false, false)
            }
            if (StringUtil.isEmpty(AppConfig.getVerifyFlag())) {
                viewModel.requestLogin()
            } else {
                if (MyApplication.proxyPort < 7000) {
                    MyApplication.startProxy()
                }
                submitVerify("", "", "", "", "")
            }
        }
        // A null entity is not checked before loadCollection, so this event must carry a detail.
        viewModel.getVideoDetailEvent().observe(this,
            object : Observer<VideoDetailEntity?> {
                override fun onChanged(entity: VideoDetailEntity?) {
                    videoDetail = entity
                    loadCollection(videoDetail!!)
                }
            })
        // The episode popup lists only entries not marked as viewed, and each records its index in
        // the full list through setAdPosition.
        viewModel.getEpisodeEvent().observe(this) { event ->
            val list: MutableList<VideoDetailBean> = ArrayList()
            for (i in videoBeanList.indices) {
                if (!videoBeanList[i].isView) {
                    videoBeanList[i].setAdPosition(i)
                    list.add(videoBeanList[i])
                }
            }
            episodePopup = VideoSetNumPopup(
                this@MyDJuContentPageActivity,
                list, curEpisode, videoDetail
            )
            episodePopup!!.showAsDropDown(binding.viewAnchor)
        }
        val observable: Observable<ScrollToEvent> =
            RxBus.getDefault().toObservable(ScrollToEvent::class.java)
        // Ignored until the detail is loaded; curPos and curEpisode are set before the scroll.
        addDisposable(
            observable.subscribe { m ->
                if (videoDetail != null) {
                    curPos = m.position
                    curEpisode = m.current
                    binding.recyclerView.scrollToPosition(m.position)
                }
            })
        // Detail verification sets verifyEnabled and source 0, and play verification clears it and
        // takes the event's source. Type 1 loads the slider page and type 2 shows the SMS form.
        viewModel.getDetailVerifyEvent().observe(this) { event ->
            setVerifyEnabled(true)
            setSourceType(0)
            if (event.type == 1) {
                loadVerifyPage(event.url)
            } else if (event.type == 2) {
                bindVerifyInputs()
            }
        }
        viewModel.getPlayVerifyEvent().observe(this) { event ->
            setVerifyEnabled(false)
            setSourceType(event.source)
            if (event.type == 1) {
                loadVerifyPage(event.url)
            } else if (event.type == 2) {
                bindVerifyInputs()
            }
        }
        // A null result shows the error layout; its retry button repeats the request with the same
        // type, and its restart button runs the delete request.
        viewModel.getPlayUrlEvent().observe(this) { event ->
            if (event.data == null) {
                if (currentHolder != null) { //错误页刷新
                    currentHolder!!.getTikTokView().errorLayout.visibility = View.VISIBLE
                    currentHolder!!.getTikTokView().playLayout.visibility = View.GONE
                    binding.layoutControl.visibility = View.GONE
                    val btn = findViewById<AppCompatTextView>(
                        com.magiccity.dragon.qxsp.R.id.exo_player_error_btn_id
                    )
                    btn.setOnClickListener { v: View? ->
                        currentHolder!!.getTikTokView().errorLayout.visibility = View.GONE
                        currentHolder!!.getTikTokView().playLayout.visibility = View.VISIBLE
                        binding.layoutControl.visibility = View.VISIBLE
                        requestPlayData(videoId, itemId, event.type)
                    }
                    val restart =
                        findViewById<AppCompatTextView>(com.magiccity.dragon.qxsp.R.id.exo_player_restart_id)
                    restart.setOnClickListener { v: View? -> deleteCurrentVideo() } //VOD删除
                }
            } else {
                // Types 4 and 5 update the entry only when it is not marked as viewed, and restart
                // the player only in auto-play mode. Other types update the entry and go through
                // prepareVideoPlay. The stored URL is the built play URL with ck appended.
                if (event.type == 4 ||
                    event.type == 5
                ) {
                    if (!videoBeanList[curPos].isView) {
                        videoBeanList[curPos]
                            .setVod_url(AppUtil.buildPlayUrl(event.data.vod_url) + event.data.ck)
                        videoBeanList[curPos].ck = event.data.ck
                        videoBeanList[curPos].orginal_url = event.data.vod_url
                    }
                    if (videoView != null && autoPlayMode) {
                        autoPlayMode = false
                        videoView!!.setUrl(AppUtil.buildPlayUrl(event.data.vod_url) + event.data.ck)
                        videoView!!.replay(false)
                    }
                } else {
                    videoBeanList[curPos]
                        .setVod_url(AppUtil.buildPlayUrl(event.data.vod_url) + event.data.ck)
                    videoBeanList[curPos].ck = event.data.ck
                    videoBeanList[curPos].orginal_url = event.data.vod_url
                    prepareVideoPlay(
                        currentHolder!!,
                        curPos
                    )
                }
                // Every URL that arrives restarts the countdown from the full configured time.
                // lastCountTime is set to now first, so the elapsed time subtracted is about 0.
                if (countdownTimer != null) { //重置时间
                    countdownTimer!!.cancel()
                    countdownTimer = null
                }
                countdownMillis = AppConfig.getCountdownSec() * 1000L
                lastCountTime = System.currentTimeMillis()
                startCountdown()
            }
        }
        // Event 1 enters auto-play mode and shows the play layout so retry can ask again; event 2
        // requests type 5 play data.
        viewModel.getNetworkTipEvent().observe(this) { event -> //引导网络提示
            if (event == 1) {
                autoPlayMode = true
                if (currentHolder != null) {
                    currentHolder!!.getTikTokView().playLayout.visibility = View.VISIBLE
                    currentHolder!!.getTikTokView().errorLayout.visibility = View.GONE
                    binding.layoutControl.visibility = View.VISIBLE
                }
            } else if (event == 2) {
                requestPlayData(videoId, itemId, 5)
            }
        }
        val observable1 =
            RxBus.getDefault().toObservable(PlayRetryEvent::class.java)
        // Acts only when the load-fail layout is showing, and plays the current entry again.
        addDisposable(
            observable1.subscribe { event -> //重试点击
                if (currentHolder!!.getTikTokView().loadFailLayout.visibility == View.VISIBLE) {
                    binding.layoutControl.visibility = View.VISIBLE
                    currentHolder!!.getTikTokView().loadFailLayout.visibility = View.GONE
                    currentHolder!!.getTikTokView().playLayout.visibility = View.VISIBLE
                    currentHolder!!.getTikTokView().loadingView.visibility = View.VISIBLE
                    if (videoView != null && currentHolder != null) {
                        playVideo(currentHolder!!, curPos)
                    }
                }
            })
        val observable2 =
            RxBus.getDefault().toObservable(UserActiveEvent::class.java)
        // Restarts the page timer and records this drama and collection, so prepareVideoPlay takes
        // its recorded branch for this pair from then on.
        addDisposable(
            observable2.subscribe { v -> //用户活动事件
                pageStartTime = System.currentTimeMillis()
                PlayRecordManager.getInstance()
                    .add("" + videoId + collectionId) //记录本剧已播放
            })
        val observable3 =
            RxBus.getDefault().toObservable<PlayerStateEvent>(
                PlayerStateEvent::class.java
            )
        // State 1 hides the control layout; state 2 shows it and applies the chosen speed again.
        addDisposable(
            observable3.subscribe { m ->
                if (m.state == 1) {
                    binding.layoutControl.visibility = View.GONE
                } else if (m.state == 2) {
                    binding.layoutControl.visibility = View.VISIBLE
                    if (videoView != null) {
                        videoView!!.setSpeed(viewModel.getSpeedField().get()!!.toFloat())
                    }
                }
            })
    }

    /**
     * The first call sets up the WebView, which does not cache, and registers the bridge as
     * SlideVerifyJsInterface before loading the page. Later calls only reload the page already
     * loaded, so a different routePath has no effect. The progress bar is hidden once progress
     * reaches 100.
     */
    fun loadVerifyPage(routePath: String?) { //加载验证码
        if (verifyWebView != null) {  //第二次加载验证内容
            verifyWebView!!.reload()
        } else {
            verifyWebView =
                findViewById<View>(com.magiccity.dragon.qxsp.R.id.wb_verify) as WebView
            verifyWebView!!.settings.setUseWideViewPort(true)
            verifyWebView!!.settings.setLoadWithOverviewMode(true)
            verifyWebView!!.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            verifyWebView!!.webViewClient = VerifyWebViewClient()
            verifyWebView!!.settings.javaScriptEnabled = true
            verifyWebView!!.addJavascriptInterface(SlideVerifyBridge(), "SlideVerifyJsInterface")
            verifyWebView!!.loadUrl(routePath!!)
            verifyWebView!!.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }
            })
        }
    }

    /**
     * The JavaScript bridge object exposed to WebView for slide verification callbacks.
     */
    inner class SlideVerifyBridge() {
        /**
         * WebView calls this on a background thread, which is why the reload is posted to the UI
         * thread. Valid JSON hides the slider and input and resumes the pending request with its
         * session_id, sig and nc_token. Anything else reloads the page for a new slider.
         */
        @JavascriptInterface
        fun getSlideVerifyData(msg: String?) {
            if (JsonUtil.isJson(msg, VisualDetailVerifyEntry::class.java)) {
                val entry = JsonUtil.fromJson(
                    msg,
                    VisualDetailVerifyEntry::class.java
                ) as VisualDetailVerifyEntry
                viewModel.getShowVerifyWeb().set(false)
                viewModel.getShowVerifyInput()
                    .set(false)
                if (isVerifyEnabled()) {
                    viewModel.getShowLoading().set(true)
                    if (MyApplication.proxyPort < 7000) {
                        MyApplication.startProxy()
                    }
                    viewModel.loadVideoDetail(
                        videoId,
                        entry.session_id,
                        entry.sig,
                        entry.nc_token,
                        "",
                        "",
                        isVerifyEnabled()
                    )
                } else {
                    viewModel.loadPlayInfo(
                        videoBeanList[curPos].vod_token,
                        videoBeanList[curPos].cur_time,
                        entry.session_id,
                        entry.sig,
                        entry.nc_token,
                        "",
                        "",
                        videoId,
                        videoBeanList[curPos].id,
                        getSourceType(),
                        false
                    )
                }
            } else { //刷新验证码
                runOnUiThread {
                    if (verifyWebView != null) {
                        verifyWebView!!.reload()
                    }
                }
            }
        }
    }
}
