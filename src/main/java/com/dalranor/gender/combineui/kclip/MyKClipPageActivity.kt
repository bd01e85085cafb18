package com.dalranor.gender.combineui.kclip

import aam.ecn.ad.AdBannerHelper as ActivityStackManager
import aam.ecn.reward.GGGameRewardLoader
import aam.ecn.utils.AdAvailabilityChecker
import android.app.Dialog
import aam.ecn.storage.AppSettings as ConfigManager
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ad.AdBannerHelper as AdCacheHelper
import app.common.history.HistoryRepository
import com.dalranor.gender.combineui.kclip.adapter.KClipShortListAdapter
import com.dalranor.gender.combineui.kclip.viewModel.MyKClipPageViewModel
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.databinding.ActivityMyKClipContentBinding
import com.dalranor.gender.databinding.DialogKPlotTimeChangeBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.root.player.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.dalranor.gender.widget.dialogs.clip.KClipDetailSetNumPop
import com.dalranor.gender.widget.dialogs.clip.KClipDetailSetSpeedPop
import com.dalranor.gender.widget.exo.dkPlayer.player.VideoView
import com.magiccity.dragon.qxsp.R
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoListener
import com.moqi.sdk.manager.MQRewardVideoLoader
import lib.core.dialog.DialogUtils
import org.reactivestreams.Subscription
import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityInitializer

/**
 * Short-video page: the clips of one title (extra "id") in a vertical pager. The page in view asks
 * for its play address, goes through the ad walk of ad position 10 and plays; a finished clip
 * scrolls on to the next one. Episode list and speed dialog on top; the watch history is saved
 * on pause, the stay time reported on stop.
 */
class MyKClipPageActivity :
    BaseFootCompatActivity<ActivityMyKClipContentBinding, MyKClipPageViewModel>(R.layout.activity_my_k_clip_content, 5) {

    var playIndex: Int = 0
    var videoList: MutableList<VideoDetailBean> = ArrayList()
    var layoutManager: ViewPagerLayoutManager? = null
    var exoVideoView: VideoView? = null
    var subscription: Subscription? = null
    var pageIndex: Int = 0
    var currentPage: Int = 0
    private var videoId = 0
    private var adapter: KClipShortListAdapter? = null
    private var currentHolder: KClipShortListAdapter.VideoHolder? = null
    private var lookHistory: VideoLookHistoryEntry? = null
    private var speedPop: KClipDetailSetSpeedPop? = null
    private var episodePop: KClipDetailSetNumPop? = null
    private var adView: View? = null
    private var firstPlay = true
    private var pageStartTime: Long = SystemClock.elapsedRealtime()
    private var timeChangeDialog: Dialog? = null

    override fun initParam() {
        super.initParam()
        ActivityStackManager.getInstance().onPageCreated()
    }

    override fun initData() {
        super.initData()
        ActivityInitializer.init(this)
        videoId = intent.getIntExtra("id", 0)
        exoVideoView = VideoView(this)
        lookHistory = HistoryRepository.getInstance().queryItemHistory(videoId).firstOrNull()
        refreshVideoList()
        viewModel.loadVideoDetail(videoId)
        val ads20 = MyApplication.adInfo.ad_position_20
        if (!ads20.isNullOrEmpty()) AdCacheHelper.preloadAds(this, ads20, false)
    }

    fun refreshVideoList() {
        adapter = KClipShortListAdapter(this, videoList)
        layoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Only releasing the current page frees the shared player; no other page holds it.
        layoutManager!!.setOnViewPagerListener(object : ViewPagerLayoutManager.OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (playIndex == position) {
                    exoVideoView?.release()
                    (exoVideoView?.parent as? ViewGroup)?.removeView(exoVideoView)
                }
            }

            override fun onPageChange(position: Int, isBottom: Boolean) {
                if (playIndex == position) return
                playIndex = position
                if (!videoList[position].isView) playVideoAt(position)
            }

            override fun onInitComplete() {
                if (videoList.isNotEmpty() && !videoList[playIndex].isView) playVideoAt(playIndex)
            }
        })
    }

    /**
     * Child 0 of the list is the page in view: the player moves into its container (beneath the
     * page's controls) and the clip's play address is asked for.
     */
    fun playVideoAt(index: Int) {
        val holder = binding.recyclerView.getChildAt(0).tag as KClipShortListAdapter.VideoHolder
        currentHolder = holder
        exoVideoView!!.release()
        (exoVideoView!!.parent as? ViewGroup)?.removeView(exoVideoView)
        holder.container.addView(exoVideoView, 0)
        currentPage = index
        pageIndex = videoList[index].collection
        setHolderLoading(true)
        // Only before the first clip: a device clock more than 30 s off the server's asks to be set.
        if (firstPlay) {
            firstPlay = false
            if (Math.abs(System.currentTimeMillis() / 1000 - (viewModel.videoDetail?.server_time ?: 0)) > 30) {
                showTimeChangeDialog()
                return
            }
        }
        viewModel.loadPlayInfo(index)
    }

    /** Both buttons close the dialog and ask for the clip's play address. */
    fun showTimeChangeDialog() {
        val timeBinding = DialogKPlotTimeChangeBinding()
        timeBinding.rootView = LayoutInflater.from(this).inflate(R.layout.dialog_k_plot_time_change, null) as LinearLayout
        val dialog = DialogUtils.createDialog(this, timeBinding.root, false)
        timeChangeDialog = dialog
        val play = View.OnClickListener {
            dialog.dismiss()
            viewModel.loadPlayInfo(playIndex)
        }
        timeBinding.root.findViewById<View>(R.id.tv_time_sure).setOnClickListener(play)
        timeBinding.root.findViewById<View>(R.id.tv_time_cancel).setOnClickListener(play)
        dialog.show()
    }

    /** With entries in ad position 10 the clip plays after the ad walk, else (or for a VIP) at once. */
    fun prepareVideoPlay(holder: KClipShortListAdapter.VideoHolder, position: Int) {
        val adList = MyApplication.adInfo.ad_position_10
        if (adList.isNullOrEmpty() || AdAvailabilityChecker.isVip()) {
            playVideo(holder, position)
            return
        }
        // The walk starts one past the entry shown last (config key 23), at 0 after the last one.
        val lastIndex = ConfigManager.getInstance().getInt(23)
        loadAdChain(adList, holder, if (lastIndex >= adList.size - 1) 0 else lastIndex + 1, 0)
    }

    /**
     * An entry with a positive num is capped once its SDK's counter (key 29 for source 4, 102 for
     * source 5) reaches num; a capped entry, or one of another source, passes to the next, wrapping
     * to 0. When every entry has been passed over the clip plays without an ad.
     */
    fun loadAdChain(adList: List<AdInfoDetailEntry>, holder: KClipShortListAdapter.VideoHolder, currentIndex: Int, passed: Int) {
        if (passed >= adList.size) {
            playVideo(holder, playIndex)
            return
        }
        val adItem = adList[currentIndex]
        val key = if (adItem.ad_source_id == 4) 29 else 102
        if ((adItem.ad_source_id == 4 || adItem.ad_source_id == 5)
            && (adItem.num <= 0 || adItem.num > ConfigManager.getInstance().getInt(key))
        ) {
            showRewardAd(adItem, holder, currentIndex, key)
        } else {
            loadAdChain(adList, holder, if (currentIndex + 1 == adList.size) 0 else currentIndex + 1, passed + 1)
        }
    }

    /**
     * The clip's row shows the ad view while the reward video (MQ for source 4, GG for source 5)
     * runs; a reward counts for the SDK and marks the entry as shown; on close or failure the row
     * shows the clip again and it plays.
     */
    fun showRewardAd(adItem: AdInfoDetailEntry, holder: KClipShortListAdapter.VideoHolder, currentIndex: Int, key: Int) {
        val bean = videoList[playIndex]
        val position = playIndex
        bean.isView = true
        bean.isLoadDraw = true
        if (adView == null) adView = TextView(this).apply { text = "广告" }
        adapter!!.adView = adView
        adapter!!.onBindViewHolder(holder, position)
        val reward = {
            ConfigManager.getInstance().setInt(key, ConfigManager.getInstance().getInt(key) + 1)
            ConfigManager.getInstance().setInt(23, currentIndex)
        }
        val close = {
            bean.isView = false
            bean.isLoadDraw = false
            adapter?.onBindViewHolder(holder, position)
            if (position == playIndex) playVideo(holder, position)
        }
        if (adItem.ad_source_id == 4) {
            val loader = MQRewardVideoLoader(this, adItem.sdk_ad_id, MQRewardProperty())
            loader.setListener(object : MQRewardVideoListener {
                override fun onAdLoaded() = loader.showAd()
                override fun onAdShow() {}
                override fun onReward() = reward()
                override fun onAdClose() = close()
                override fun onAdError(code: Int, msg: String?) = close()
            })
            loader.loadAd()
        } else {
            val loader = GGGameRewardLoader(this, adItem.sdk_ad_id)
            loader.setListener(object : GGGameRewardLoader.Listener {
                override fun onAdLoaded() = loader.show()
                override fun onAdShow() {}
                override fun onReward() = reward()
                override fun onAdClose() = close()
                override fun onAdError(code: Int, msg: String?) = close()
            })
            loader.load()
        }
    }

    /**
     * Starts the clip in the shared player. The page's own listener plays the controller's part:
     * loading off and cover away once playing, the error panel on an error.
     */
    fun playVideo(holder: KClipShortListAdapter.VideoHolder, pos: Int) {
        val view = exoVideoView ?: return
        view.clearOnStateChangeListeners()
        view.addOnStateChangeListener(KClipPlayStateListener(holder, this))
        view.addOnStateChangeListener(object : VideoView.VideoStateListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PLAYING) {
                    setHolderLoading(false)
                    holder.tiktokView.showCover(false)
                } else if (playState == VideoView.STATE_ERROR) {
                    holder.tiktokView.errorLayout.visibility = View.VISIBLE
                }
            }
        })
        view.setUrl(videoList[pos].vod_url)
        view.start()
        view.setSpeed(viewModel.speedField.get() ?: 1f)
        // The clip of the history row resumes where it was left, once.
        val history = lookHistory
        if (history != null && history.current == pos && history.contentPosition > 0) {
            view.curPosition = history.contentPosition
            lookHistory = null
        }
        holder.tiktokView.retryButton.setOnClickListener {
            holder.tiktokView.errorLayout.visibility = View.GONE
            view.setUrl(videoList[playIndex].vod_url)
            view.start()
        }
        // Clips of 2 s or less do not skip. Forward: 10 s on, or 1 s before the end; rewind: 10 s back, or to 0.
        holder.tiktokView.forwardButton.setOnClickListener {
            if (view.videoDuration > 2000) view.curPosition =
                if (view.videoDuration > view.curPosition + 10000) view.curPosition + 10000 else view.videoDuration - 1000
        }
        holder.tiktokView.rewindButton.setOnClickListener {
            if (view.videoDuration > 2000) view.curPosition = if (view.curPosition > 10000) view.curPosition - 10000 else 0
        }
        holder.tiktokView.ivPlay.setOnClickListener {
            if (view.isPlaying) {
                view.pause()
                holder.tiktokView.ivPlay.setImageResource(android.R.drawable.ic_media_play)
            } else {
                view.resume()
                holder.tiktokView.ivPlay.setImageResource(android.R.drawable.ic_media_pause)
            }
        }
    }

    fun setHolderLoading(loading: Boolean) {
        currentHolder?.tiktokView?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // The clips of the title; the list opens at the clip last watched.
        viewModel.videoDetailEvent.observe(this) { entity ->
            videoList.clear()
            for (bean in entity.vod_collection ?: ArrayList()) {
                bean.isView = false
                bean.isLoadDraw = false
                videoList.add(bean)
            }
            if (videoList.isEmpty()) return@observe
            val history = lookHistory
            if (history != null && history.current in videoList.indices) playIndex = history.current
            adapter!!.setVideos(videoList)
            binding.recyclerView.scrollToPosition(playIndex)
        }
        // No address shows the error panel; its retry counts a reload and asks again.
        viewModel.playUrlEvent.observe(this) { bean ->
            val holder = currentHolder ?: return@observe
            if (viewModel.playUrlIndex != playIndex) return@observe
            if (bean == null) {
                setHolderLoading(false)
                holder.tiktokView.errorLayout.visibility = View.VISIBLE
                holder.tiktokView.retryButton.setOnClickListener {
                    holder.tiktokView.errorLayout.visibility = View.GONE
                    viewModel.reportReloadCount(videoId, pageIndex)
                    setHolderLoading(true)
                    viewModel.loadPlayInfo(playIndex)
                }
                return@observe
            }
            videoList[playIndex].vod_url = bean.vod_url
            videoList[playIndex].ck = bean.ck
            prepareVideoPlay(holder, playIndex)
        }
        // Created once; closing it returns to the panel of this clip's speed.
        viewModel.speedEvent.observe(this) {
            if (speedPop == null) {
                speedPop = KClipDetailSetSpeedPop(this, exoVideoView, binding.tvSpeed, viewModel.speedField)
            }
            speedPop!!.show()
            speedPop!!.setOnDismissListener {
                speedPop!!.caSpeedPanel?.visibility = View.GONE
                speedPop!!.speedLayout?.visibility = View.VISIBLE
            }
        }
        // A pick moves the list there; the pager's onInitComplete plays it.
        viewModel.episodeEvent.observe(this) {
            episodePop = KClipDetailSetNumPop(this, videoList, playIndex) { pos ->
                playIndex = pos
                binding.recyclerView.scrollToPosition(pos)
            }
            episodePop!!.showAsDropDown(binding.viewAnchor)
        }
    }

    /** A network or proxy change (FootViewMsg) stops the clip while this page is in front. */
    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        if (ActivityStackManager.getInstance().currentActivity() == this) {
            dismissLoading()
            if (currentHolder != null) exoVideoView?.release()
        }
    }

    override fun onStart() {
        super.onStart()
        pageStartTime = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        val view = exoVideoView ?: return
        if (view.currentPosition > 0) {
            viewModel.saveHistory(playIndex, view.currentPosition, view.videoDuration)
        }
        view.pause()
        currentHolder?.tiktokView?.ivPlay?.setImageResource(android.R.drawable.ic_media_play)
    }

    override fun onResume() {
        super.onResume()
        exoVideoView?.resume()
        currentHolder?.tiktokView?.ivPlay?.setImageResource(android.R.drawable.ic_media_pause)
    }

    /** A visit of 10 s or more reports its stay time (all in whole seconds; time on the page by the clock that a changed wall clock leaves alone). */
    override fun onStop() {
        super.onStop()
        val view = exoVideoView ?: return
        if (SystemClock.elapsedRealtime() - pageStartTime >= 10000 && view.currentPosition > 0) {
            viewModel.uploadPlayRecord(
                videoId, pageIndex, (view.currentPosition / 1000).toInt(),
                ((SystemClock.elapsedRealtime() - pageStartTime) / 1000).toInt(), (view.videoDuration / 1000).toInt()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.cancel()
        timeChangeDialog?.dismiss()
        episodePop?.dismiss()
        exoVideoView?.release()
        exoVideoView = null
    }
}
