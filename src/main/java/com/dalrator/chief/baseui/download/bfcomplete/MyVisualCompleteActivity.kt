/*
 * Plays a downloaded video in landscape, with gesture overlays for brightness, volume and
 * fast-forward, and lets the user step through the list of downloads it was opened with. initData
 * reads the chosen entity and the list from the intent, restores a matching watch-history entry,
 * builds the player controller and starts playback. Later switches all go through playNext or
 * playAt, which rebuild the URL, reset the player and start from zero: auto-advance on completion,
 * the next button, and FootEvents posted on RxBus after a pick in the episode or season popups.
 * currentIndex ties entities to the current entity and is shared by all of these paths. onPause
 * stores a history record that initData reads back the next time the same item opens.
 */
package com.dalrator.chief.baseui.download.bfcomplete

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalrator.chief.R
import com.dalrator.chief.data.database.local.table.VideoDownloadEntity
import com.dalrator.chief.data.database.local.table.VideoLookHistoryEntry
import com.dalrator.chief.databinding.ActivityMyVisualCompleteBinding
import com.dalrator.chief.init.BaseFootCompatActivity
import com.dalrator.chief.init.MyApplication
import com.google.android.exoplayer2.ExoPlaybackException

import unnamed.AppConfig
import aam.ecn.ad.AdBannerHelper as AppLifecycleHelper
import unnamed.DataSourceCallback
import unnamed.EpisodeListPopup
import shared.core.event.ItemEvent as FootEvent
import unnamed.HistoryManager
import aam.ecn.image.ImageLoader
import aam.ecn.toast.ToastUtils as MessageUtil
import unnamed.MoreMenuPopup
import unnamed.PlayerBuilder
import unnamed.PlayerEventListener
import aam.ecn.bus.RxBus
import unnamed.SeasonListPopup
import unnamed.SourceFactory
import unnamed.SpeedPopup
import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarUtil
import app.common.util.StringUtils as StringUtil
import shared.core.media.UrlCodec as UrlEncoder
import unnamed.VideoPlayerController

class MyVisualCompleteActivity :
    BaseFootCompatActivity<ActivityMyVisualCompleteBinding, MyVisualCompleteViewModel>(
        R.layout.activity_my_visual_complete,
        5
    ),
    View.OnClickListener {
    /**
     * Built in initData and released in onDestroy; it stays null until initData runs, so calls go
     * through ?. or !!.
     */
    private var player: VideoPlayerController? = null

    private var audioProgress: ProgressBar? = null
    private var brightnessProgress: ProgressBar? = null
    private var fastForwardIcon: ImageView? = null
    private var backButton: ImageView? = null
    private var speedText: TextView? = null
    private var speedLayout: RelativeLayout? = null
    /**
     * Created on the first speed tap and reused after that, while the more-menu and episode popups
     * are built anew on each tap.
     */
    private var speedPopup: SpeedPopup? = null
    private var moreButton: ImageView? = null
    private var moreMenu: MoreMenuPopup? = null

    /**
     * Filled from the "videoDownloadList" extra; currentIndex indexes into this list.
     */
    private var entities: List<VideoDownloadEntity> = mutableListOf()
    /**
     * Set in initData from the first matching streamid and stays 0 if none matches. playNext
     * advances it and each FootEvent overwrites it.
     */
    private var currentIndex = 0
    private var entity: VideoDownloadEntity? = null
    /**
     * When the "flag" extra is true, the next button and episode selector are made visible;
     * otherwise they keep their layout visibility.
     */
    private var flag = false
    private var setNumText: TextView? = null
    private var nextButton: ImageView? = null
    private var episodePopup: EpisodeListPopup? = null
    private var setNumPopup: SeasonListPopup? = null
    override fun initData() {
        super.initData()
        // Both extras must be present with these types, because the casts throw otherwise.
        entity = intent.getSerializableExtra("videoDownloadEntry") as VideoDownloadEntity
        entities =
            intent.getSerializableExtra("videoDownloadList") as ArrayList<VideoDownloadEntity>
        flag = intent.getBooleanExtra("flag", false)
        speedText = findViewById(R.id.tv_speed)
        speedLayout = findViewById(R.id.rl_speed)
        speedLayout?.setOnClickListener(this)

        moreButton = findViewById(R.id.iv_video_more)
        moreButton?.setOnClickListener(this)

        val histories: MutableList<VideoLookHistoryEntry> =
            HistoryManager.getInstance().queryItemHistory(entity!!.id)
        // The loop does not break, so if several rows share the name the last one wins; with rows
        // named A, B, A, the third row is kept.
        if (histories.size > 0) {
            for (i in histories.indices) {
                if (entity!!.complete_name.equals(histories[i].name)) {
                    history = histories[i]
                }
            }
        }

        // The first streamid match wins; if it occurs at positions 2 and 5, currentIndex becomes
        // 2.
        for (i in entities.indices) {
            if (entity!!.streamid.equals(entities[i].streamid)) {
                currentIndex = i
                break
            }
        }

        backButton = findViewById(R.id.exo_controls_back)
        brightnessProgress = findViewById(R.id.exo_video_audio_brightness_pro_my)
        audioProgress = findViewById(R.id.exo_video_audio_pro_my)
        fastForwardIcon = findViewById(R.id.exo_video_fast_img_my)
        nextButton = findViewById(R.id.iv_exo_next)
        setNumText = findViewById(R.id.tv_set_num)
        nextButton?.setOnClickListener(this)
        setNumText?.setOnClickListener(this)


        if (flag) {
            nextButton?.visibility = View.VISIBLE
            setNumText?.visibility = View.VISIBLE
        }
        backButton?.setOnClickListener { finish() }

        val dataSourceCallback = DataSourceCallback(this, null)
        val dataSourceFactory = SourceFactory(MyApplication.Companion.getInstance(), dataSourceCallback)
        // init video controller
        player = PlayerBuilder.Builder(
            this,
            1,
            R.id.exo_play_context_id
        )
            .setDataSourceFactory(dataSourceFactory)
            .setAutoPlay(true)
            .setInitialPosition(0)
            .setLoop(false)
            .setShowTitle(false)
            .setTitle(entity!!.complete_name)
            .setBrightnessListener { max, progress ->
                binding!!.exoPlayContextId.getGestureBrightnessLayout().visibility = View.VISIBLE
                brightnessProgress?.max = max
                brightnessProgress?.progress = progress
            }
            .setVolumeListener { max, progress ->
                binding!!.exoPlayContextId.getGestureAudioLayout().visibility = View.VISIBLE
                audioProgress?.max = max
                audioProgress?.progress = progress
            }
            .setFastForwardListener {
                binding!!.exoPlayContextId.getGestureFastForwardLayout().visibility = View.VISIBLE
                ImageLoader.load(
                    this,
                    R.drawable.ic_video_fast,
                    fastForwardIcon,
                    true
                )
                findViewById<TextView>(R.id.exo_video_fast_tv_my).text =
                    AppConfig.playbackSpeed().toString() + "X"
                // The label shows the same AppConfig.playbackSpeed() value followed by "X" that is
                // applied to the player here.
                player!!.setPlaybackSpeed(AppConfig.playbackSpeed(), 1.0f)
            }
            .build()

        val validator: StringUtil.StringValidator = StringUtil.StringValidator
        val url: String
        // If the validator rejects orginal_url, playback goes through the local proxy on
        // MyApplication.proxyPort, with orginal_url encoded as the src parameter; otherwise the
        // entity's own url is used. playNext and playAt repeat this choice.
        if (!validator.isValid(entity?.orginal_url)) {
            url =
                "http://127.0.0.1:" + MyApplication.proxyPort + "/resource.m3u8?src=" + UrlEncoder.encode(
                    entity?.orginal_url
                )
        } else {
            url = entity!!.url
        }

        // 设置视频地址
        if (!validator.isValid(url)) {
            // This block runs only when validator.isValid(url) is false. Any restored history
            // position is applied before startPlayer, so playback begins there rather than at 0.
            player?.setPlayUri(url)
            if (history != null) {
                player?.seekTo(history!!.contentPosition)
            }
            // indicates start play
            player?.startPlayer()
        }
        // set callback of event
        player?.setPlayerEventListener(object : PlayerEventListener {
            // Nothing happens for an empty list or when the current item is the last one. Stopping
            // here at the last item keeps playNext's end-of-list toast from appearing when
            // playback simply finishes.
            override fun onPlayComplete() {
                if (!entityList().isNullOrEmpty()) {
                    if (currentIndex == entityList()!!.size - 1) {
                        return
                    }
                    playNext()
                }
            }

            override fun onProgress(currentPosition: Long) {}
            override fun onBuffering() {}
            override fun onError(error: ExoPlaybackException?) {}
            override fun onPlayStateChanged(isPlaying: Boolean) {}
        })
        binding!!.exoPlayContextId.setGestureEnabled(true)
        // 需横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        this.window.decorView.systemUiVisibility = View.VISIBLE
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // currentIndex takes the event position for any videoType, but the player only switches
        // items when the current entity's videoType is 2, 3 or 4.
        addSubscribe(RxBus
            .getInstance()
            .toObservable(FootEvent::class.java)
            .subscribe { footEvent: FootEvent ->
                currentIndex = footEvent.getPosition()
                if (entity!!.videoType == 3) {
                    playAt(footEvent.getPosition())
                } else if (entity!!.videoType == 2) {
                    playAt(footEvent.getPosition())
                } else if (entity!!.videoType == 4) {
                    playAt(footEvent.getPosition())
                }
            })
    }

    override fun onForeground() {
        super.onForeground()
        // Shows the foot view and pauses playback only when AppManagerHolder reports this activity
        // as the top one.
        if (AppLifecycleHelper.AppManagerHolder.getInstance()!!.topActivity() == this) {
            showFoot()
            player?.pause()
        }
    }

    override fun initParam() {
        super.initParam()
        // Calls clear on the shared AppManagerHolder instance as part of parameter setup.
        AppLifecycleHelper.AppManagerHolder.getInstance()!!.clear()
    }

    /**
     * 视频列表
     */
    fun entityList(): List<VideoDownloadEntity?>? {
        // Returns the same list the activity holds; onPlayComplete uses it for its empty and
        // last-index checks.
        return entities
    }

    private fun saveHistory() {
        // A record is written only when the exo player exists and F() returns more than 0. Its id
        // is entity.id, the key initData queries history by.
        if (player?.getExoPlayer() != null) {
            val position = player?.getExoPlayer()?.F()
            if (position!! > 0) {
                val historyEntry = VideoLookHistoryEntry()
                historyEntry.setId(entity!!.id)
                when (entity!!.videoType) {
                    // Types 2, 3 and 4 store complete_name, and any other type stores name.
                    // initData matches saved rows by complete_name, so for other types a restore
                    // needs name and complete_name to be equal.
                    2, 4 -> historyEntry.setName(entity!!.complete_name)
                    3 -> historyEntry.setName(entity!!.complete_name)
                    else -> historyEntry.setName(entity!!.name)
                }
                historyEntry.setCoverUrl(entity!!.coverUrl)
                historyEntry.setVideoDesc("")
                historyEntry.setVideoType(entity!!.videoType)
                historyEntry.setUrl(entity!!.url)
                historyEntry.setUpdateTime(System.currentTimeMillis())
                historyEntry.setCurrent(entity!!.video_position)
                historyEntry.setContentPosition(player!!.getExoPlayer().F())
                historyEntry.setDuration(player!!.getDuration())
                HistoryManager.getInstance().insert(historyEntry)
            }
        }
    }

    /**
     * 下一集
     */
    private fun playNext() {
        // An empty list does nothing, and at the last index only the toast appears. Otherwise
        // currentIndex is pre-incremented, so index 3 in a list of 5 becomes 4 and entities[4]
        // plays.
        if (entities.size > 0) {
            if (currentIndex >= entities.size - 1) {
                MessageUtil.show("已经播放到最后一集")
                return
            }
            entity = entities[++currentIndex]

            val validator: StringUtil.StringValidator = StringUtil.StringValidator
            val url: String
            if (!validator.isValid(entity!!.orginal_url)) {
                url =
                    "http://127.0.0.1:" + MyApplication.proxyPort + "/resource.m3u8?src=" + UrlEncoder.encode(
                        entity!!.orginal_url
                    )
            } else {
                url = entity!!.url
            }
            // reset comes before setPlayUri so the new URI replaces the old media. seekTo(0)
            // starts the next item from the beginning and ignores any history.
            player!!.reset()
            player!!.setPlayUri(url)
            binding!!.exoPlayContextId.setTitle(entity!!.complete_name)
            player!!.seekTo(0)
            player!!.startPlayer()
        }
    }

    private fun playAt(index: Int) {
        // There is no bounds check, so index must lie within entities. This method does not set
        // currentIndex; the FootEvent subscriber sets it before calling.
        entity = entities[index]
        val validator: StringUtil.StringValidator = StringUtil.StringValidator
        val url: String
        if (!validator.isValid(entity!!.orginal_url)) {
            url =
                "http://127.0.0.1:" + MyApplication.proxyPort + "/resource.m3u8?src=" + UrlEncoder.encode(
                    entity!!.orginal_url
                )
        } else {
            url = entity!!.url
        }
        player!!.reset()
        player!!.setPlayUri(url)
        binding!!.exoPlayContextId.setTitle(entity!!.complete_name)
        player!!.seekTo(0)
        player!!.startPlayer()
    }

    override fun onBackPressed() {
        // Both branches call finish, so the result of the player's onBackPressed does not change
        // the outcome.
        val back = if (player != null) {
            player!!.onBackPressed()
        } else {
            false
        }

        if (back) {
            finish()
            return
        }
        finish()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        if (player != null) {
            // The controller gets the new configuration before super handles it.
            player!!.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, false, R.color.black)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The controller is released after super.onDestroy. The popups only lose their references
        // here.
        player?.onDestroy()
        if (speedPopup != null) {
            speedPopup = null
        }
        if (moreMenu != null) {
            moreMenu = null
        }

        if (episodePopup != null) {
            episodePopup = null
        }

        if (setNumPopup != null) {
            setNumPopup = null
        }
    }


    override fun onPause() {
        super.onPause()
        // The history record is written before the controller's onPause runs.
        saveHistory()
        player?.onPause()
    }


    override fun onResume() {
        super.onResume()
        player?.onResume()
    }

    /**
     * Restored in initData and used only for the first seek; playNext and playAt ignore it.
     */
    var history: VideoLookHistoryEntry? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_video_more ->                 //展示
            {
                // A new MoreMenuPopup is created on every tap and replaces the previous reference.
                moreMenu =
                    MoreMenuPopup(this, this, binding!!.exoPlayContextId)
                moreMenu!!.showAtLocation(
                    binding!!.exoPlayContextId,
                    Gravity.RIGHT,
                    0,
                    0
                )
            }

            R.id.rl_speed -> {
                if (speedPopup == null) {
                    // speedText is passed in so the popup can update the label; it must already be
                    // bound, which initData does.
                    speedPopup = SpeedPopup(
                        this,
                        player,
                        speedText!!
                    )
                }
                if (speedPopup != null) {
                    speedPopup!!.showAtLocation(binding!!.exoPlayContextId, Gravity.RIGHT, 0, 0)
                }
            }

            R.id.iv_exo_next -> {
                if (player != null) {
                    playNext()
                }
            }

            R.id.tv_set_num ->                 //选集
            {
                if (entity != null) {
                    // Types 2 and 4 open EpisodeListPopup, type 3 opens SeasonListPopup, and any
                    // other type opens nothing. Both popups receive currentIndex as the starting
                    // selection.
                    if (entity!!.videoType == 2 || entity!!.videoType == 4) {
                        episodePopup =
                            EpisodeListPopup(this, entities, currentIndex)
                        episodePopup!!.showAtLocation(binding!!.exoPlayContextId, Gravity.RIGHT, 0, 0)
                    } else if (entity!!.videoType == 3) {
                        setNumPopup =
                            SeasonListPopup(this, entities, currentIndex)
                        setNumPopup!!.showAtLocation(binding!!.exoPlayContextId, Gravity.RIGHT, 0, 0)
                    }
                }
            }
        }
    }
}
