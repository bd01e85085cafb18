/*
 * Plays downloaded videos full screen in landscape, starting from the item and list passed in the
 * intent and resuming at a saved history position when one matches. The next button, the
 * end-of-playback callback and bus ItemEvents all move through videoList by updating currentIndex
 * and currentEntity and then reloading the player with the same steps: pick the proxy or direct
 * URL, stop, set the URL, retitle, seek to zero and start. saveLookHistory reads that shared state
 * on pause to store the current position. initData must run before any click or event, because the
 * player, views and lists are only set up there.
 */
package com.dalranor.gender.combineui.own.download.completeLook

import aam.ecn.bus.AppEventBus
import shared.core.datasource.DataSourceProvider
import shared.core.event.ItemEvent
import app.common.history.HistoryRepository
import aam.ecn.image.ImageLoader
import shared.core.listener.PlayerStateListener
import aam.ecn.config.AppSettings as SpeedSettings
import shared.core.media.UrlCodec
import shared.core.mediasource.MediaSourceBuilder
import shared.core.player.PlayerController
import shared.core.player.PlayerControllerFactory
import shared.core.popup.EpisodeGridPopup
import shared.core.popup.EpisodeListPopup
import shared.core.popup.MoreMenuPopup
import shared.core.popup.SpeedPopup
import aam.ecn.toast.ToastUtils as AppToast
import aam.ecn.ad.AdBannerHelper as ActivityTracker
import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarHelper
import app.common.util.StringUtils as StringHelper

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.magiccity.dragon.qxsp.R
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.databinding.ActivityMyDownPossLookCompleteBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.google.android.exoplayer2.ExoPlaybackException

/**
 * The activity passes its layout to the base class and handles its own clicks, so one onClick
 * serves the speed, more, next and episode-count views.
 */
class MyDownPossLookCompleteActivity :
    BaseFootCompatActivity<ActivityMyDownPossLookCompleteBinding, MyDownPossLookCompleteViewModel>(
        R.layout.activity_my_down_poss_look_complete, 5
    ),
    View.OnClickListener {

    /**
     * Item now playing; initData sets it and playEpisode and playNext replace it, and most later
     * code reads it with !! on that basis.
     */
    private var currentEntity: VideoDownloadEntity? = null
    /**
     * Full list from the intent; currentIndex indexes into it.
     */
    private var videoList: List<VideoDownloadEntity> = ArrayList()
    /**
     * Stays 0 when no list entry has the current item's streamid.
     */
    private var currentIndex = 0

    // 历史记录相关
    private var lookHistory: VideoLookHistoryEntry? = null

    // 播放器控件
    private var videoPlayer: PlayerController? = null
    private var backButton: ImageView? = null
    private var volumeBar: ProgressBar? = null
    private var brightnessBar: ProgressBar? = null
    private var nextButton: ImageView? = null
    private var setNumView: TextView? = null
    private var fastForwardIcon: ImageView? = null
    /**
     * Taken from the intent's "flag" extra; it only makes the next and episode-count views
     * visible, while their click listeners are set either way.
     */
    private var nextControlsVisible = false
    private var moreButton: ImageView? = null
    private var speedLayout: RelativeLayout? = null
    private var speedText: TextView? = null

    // 弹窗
    private var moreMenuPopup: MoreMenuPopup? = null
    private var speedPopup: SpeedPopup? = null
    private var episodePopup: EpisodeListPopup? = null
    private var seriesPopup: EpisodeGridPopup? = null

    /**
     * Status bar drawn with the black color resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setLightStatusBar(this, false, R.color.black)
    }

    /**
     * The label shows the stored speed followed by "X", and the player runs at that speed until
     * something changes it.
     */
    private fun showFastForward(seconds: Int) {
        binding!!.videoPlayer.gestureFastForwardLayout.visibility = View.VISIBLE
        ImageLoader.loadImage(this, R.drawable.ic_video_fast, fastForwardIcon, true)
        findViewById<TextView>(R.id.exo_video_fast_tv_my)?.text = "${SpeedSettings.getSpeed()}X"
        videoPlayer!!.setSpeed(SpeedSettings.getSpeed(), 1f)
    }

    /**
     * Max and progress come straight from the player's brightness gesture callback.
     */
    private fun showBrightness(max: Int, progress: Int) {
        binding!!.videoPlayer.gestureBrightnessLayout.visibility = View.VISIBLE
        brightnessBar?.let { it.max = max; it.progress = progress }
    }

    /**
     * Max and progress come straight from the player's volume gesture callback.
     */
    private fun showVolume(max: Int, progress: Int) {
        binding!!.videoPlayer.gestureAudioLayout.visibility = View.VISIBLE
        volumeBar?.let { it.max = max; it.progress = progress }
    }

    override fun onBackPressed() {
        if (videoPlayer?.isPlaying == true) {
            finish()
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // A null view would throw here; every registered view has one of these ids.
        when (v!!.id) {
            R.id.rl_speed -> {
                // The speed popup is built once and reused, so the selected speed stays tied to
                // the same speedText view.
                if (speedPopup == null) {
                    speedPopup = SpeedPopup(this, videoPlayer, speedText!!)
                }
                speedPopup?.showAtLocation(binding!!.videoPlayer, Gravity.RIGHT, 0, 0)
            }
            R.id.iv_video_more -> {
                // The more menu is rebuilt on every click, unlike the speed popup.
                moreMenuPopup = MoreMenuPopup(this, this, binding!!.videoPlayer)
                moreMenuPopup?.showAtLocation(binding!!.videoPlayer, Gravity.RIGHT, 0, 0)
            }
            R.id.iv_exo_next -> {
                if (videoPlayer != null) {
                    playNext()
                }
            }
            R.id.tv_set_num -> {
                // videoType picks the picker: 2 and 4 get a list popup, 3 gets a grid popup, and
                // any other type shows nothing.
                currentEntity?.let { entity ->
                    when (entity.videoType) {
                        2, 4 -> {
                            episodePopup = EpisodeListPopup(this, videoList, currentIndex)
                            episodePopup?.showAtLocation(binding!!.videoPlayer, Gravity.RIGHT, 0, 0)
                        }
                        3 -> {
                            seriesPopup = EpisodeGridPopup(this, videoList, currentIndex)
                            seriesPopup?.showAtLocation(binding!!.videoPlayer, Gravity.RIGHT, 0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The player is told about the new configuration before the base class handles it.
        videoPlayer?.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base teardown; the popups are then dropped.
        videoPlayer?.release()
        speedPopup?.let { speedPopup = null }
        moreMenuPopup?.let { moreMenuPopup = null }
        episodePopup?.let { episodePopup = null }
        seriesPopup?.let { seriesPopup = null }
    }

    override fun onPause() {
        super.onPause()
        // History is saved before pausing so the position still comes from the live player.
        saveLookHistory()
        videoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.resume()
    }

    override fun initData() {
        super.initData()
        // Both list and item extras are required; a missing or wrongly typed extra fails these
        // casts.
        currentEntity = intent.getSerializableExtra("videoDownloadEntry") as VideoDownloadEntity
        videoList = intent.getSerializableExtra("videoDownloadList") as ArrayList<VideoDownloadEntity>
        nextControlsVisible = intent.getBooleanExtra("flag", false)

        speedText = findViewById(R.id.tv_speed)
        speedLayout = findViewById(R.id.rl_speed)
        speedLayout?.setOnClickListener(this)

        moreButton = findViewById(R.id.iv_video_more)
        moreButton?.setOnClickListener(this)

        // 获取历史记录
        val history = HistoryRepository.getInstance().queryItemHistory(currentEntity!!.id)
        // With several history entries of the same name, the loop keeps the last one.
        if (history.size > 0) {
            for (i in history.indices) {
                if (currentEntity!!.complete_name.equals(history[i].name)) {
                    lookHistory = history[i]
                }
            }
        }

        // Only the first entry with a matching streamid counts.
        for (i in videoList.indices) {
            if (currentEntity!!.streamid.equals(videoList[i].streamid)) {
                currentIndex = i
                break
            }
        }

        backButton = findViewById(R.id.exo_controls_back)
        brightnessBar = findViewById(R.id.exo_video_audio_brightness_pro_my)
        volumeBar = findViewById(R.id.exo_video_audio_pro_my)
        fastForwardIcon = findViewById(R.id.exo_video_fast_img_my)
        nextButton = findViewById(R.id.iv_exo_next)
        setNumView = findViewById(R.id.tv_set_num)

        nextButton?.setOnClickListener(this)
        setNumView?.setOnClickListener(this)

        if (nextControlsVisible) {
            nextButton?.visibility = View.VISIBLE
            setNumView?.visibility = View.VISIBLE
        }

        backButton?.setOnClickListener { finish() }

        val dataSourceProvider = DataSourceProvider(this, null)
        val mediaSource = MediaSourceBuilder(MyApplication.getContext(), dataSourceProvider)
        // Start index 0, the built-in next button hidden and looping off; next-item handling is
        // done by this activity instead.
        val builder = PlayerControllerFactory.Builder(this, 1, R.id.exo_play_context_id)
            .setDataSource(mediaSource)
            .setGestureEnabled(true)
            .setStartIndex(0)
            .setShowNextButton(false)
            .setLooping(false)
        videoPlayer = builder.setTitle(currentEntity!!.complete_name)
            .setOnGestureBrightnessListener { max, progress -> showBrightness(max, progress) }
            .setOnGestureVolumeListener { max, progress -> showVolume(max, progress) }
            .setOnGestureProgressListener { value -> showFastForward(value) }
            .create()

        // Items that keep an original url are played through the local proxy
        val url: String = if (!StringHelper.isEmpty(currentEntity?.orginal_url)) {
            "http://127.0.0.1:${MyApplication.serverPort}/resource.m3u8?src=${UrlCodec.encode(currentEntity?.orginal_url)}"
        } else {
            currentEntity!!.url
        }
        // With an empty URL nothing is loaded or started; otherwise the seek comes before start so
        // playback begins at the saved position.
        if (!StringHelper.isEmpty(url)) {
            videoPlayer?.setUrl(url)
            if (lookHistory != null) {
                videoPlayer?.seekTo(lookHistory!!.contentPosition)
            }
            videoPlayer?.startPlayer()
        }

        videoPlayer?.setPlayerStateListener(object : PlayerStateListener {
            override fun onPlayEnd() {
                // Stops quietly on the last item. For example, with 3 items and currentIndex 2 it
                // returns, while at index 1 it plays index 2.
                if (getDownloadList() != null && !getDownloadList().isEmpty()) {
                    if (currentIndex == getDownloadList().size - 1) {
                        return
                    }
                    playNext()
                }
            }

            override fun onPlayerError(e: ExoPlaybackException) {}

            override fun onPlayStart() {}

            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onPositionChanged(position: Long) {}
        })

        // Title shown; it is replaced per item in playEpisode and playNext.
        binding!!.videoPlayer.setTitleVisible(true)

        // Landscape is forced whatever the device orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    override fun releaseResources() {
        super.releaseResources()
        // After the base release, refresh is called on the shared ActivityTracker instance.
        ActivityTracker.getInstance()!!.refresh()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        val tracker = ActivityTracker.getInstance()!!
        // The foot view is hidden and the player cleared only when the tracker's activity is this
        // one.
        if (tracker.activity == this) {
            hideFootView()
            videoPlayer?.clear()
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        val observable = AppEventBus.getInstance().toObservable(ItemEvent::class.java)
        // The disposable is registered with the base class. The event value is used as an index
        // into videoList and becomes currentIndex; types 2, 3 and 4 replay from it, while other
        // types only record the index.
        addDisposable(observable.subscribe { event ->
            currentIndex = event.value
            when (currentEntity!!.videoType) {
                3 -> playEpisode(event.value)
                2, 4 -> playEpisode(event.value)
            }
        })
    }

    /**
     * Loads videoList[position] from the start, not from history, so any resume position only
     * applies to the first item.
     */
    fun playEpisode(position: Int) {
        currentEntity = videoList[position]
        val url = if (!StringHelper.isEmpty(currentEntity!!.orginal_url)) {
            "http://127.0.0.1:${MyApplication.serverPort}/resource.m3u8?src=${UrlCodec.encode(currentEntity!!.orginal_url)}"
        } else {
            currentEntity!!.url
        }
        videoPlayer!!.stop()
        videoPlayer!!.setUrl(url!!)
        binding!!.videoPlayer.setTitle(currentEntity!!.complete_name)
        videoPlayer!!.seekTo(0L)
        videoPlayer!!.startPlayer()
    }

    fun playNext() {
        // Example: with 5 items, index 4 shows the last-episode toast and nothing changes, while
        // index 2 moves to 3 and plays that item from zero.
        if (videoList.size > 0) {
            if (currentIndex >= videoList.size - 1) {
                AppToast.show("已经播放到最后一集")
            } else {
                currentIndex++
                currentEntity = videoList[currentIndex]
                val url = if (!StringHelper.isEmpty(currentEntity!!.orginal_url)) {
                    "http://127.0.0.1:${MyApplication.serverPort}/resource.m3u8?src=${UrlCodec.encode(currentEntity!!.orginal_url)}"
                } else {
                    currentEntity!!.url
                }
                videoPlayer!!.stop()
                videoPlayer!!.setUrl(url!!)
                binding!!.videoPlayer.setTitle(currentEntity!!.complete_name)
                videoPlayer!!.seekTo(0L)
                videoPlayer!!.startPlayer()
            }
        }
    }

    /**
     * Nothing is stored until playback has passed position 0 or when the player has no underlying
     * player.
     */
    fun saveLookHistory() {
        if (videoPlayer?.player != null) {
            val position = videoPlayer?.player?.currentPosition
            if (position!! > 0L) {
                val history = VideoLookHistoryEntry()
                history.id = currentEntity!!.id
                // Types 2, 3 and 4 store complete_name, which initData later matches against;
                // other types store name.
                history.name = when (currentEntity!!.videoType) {
                    2, 4 -> currentEntity!!.complete_name
                    3 -> currentEntity!!.complete_name
                    else -> currentEntity!!.name
                }
                history.coverUrl = currentEntity!!.coverUrl
                history.videoDesc = ""
                history.videoType = currentEntity!!.videoType
                history.url = currentEntity!!.url
                history.updateTime = System.currentTimeMillis()
                // current keeps the item's own video_position, while contentPosition holds the
                // playback position in milliseconds from the player.
                history.current = currentEntity!!.video_position
                history.contentPosition = videoPlayer!!.player.currentPosition
                history.duration = videoPlayer!!.duration
                // Every field is rebuilt from currentEntity, so after switching items the history
                // belongs to the new item.
                HistoryRepository.getInstance().saveHistory(history)
            }
        }
    }

    /**
     * Returns the list itself, so callers see later changes to videoList.
     */
    fun getDownloadList(): List<VideoDownloadEntity> {
        return videoList
    }
}
