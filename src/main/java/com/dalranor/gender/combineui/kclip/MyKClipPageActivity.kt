package com.dalranor.gender.combineui.kclip

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalranor.gender.combineui.kclip.adapter.KClipShortListAdapter
import com.dalranor.gender.combineui.kclip.viewModel.MyKClipPageViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.databinding.ActivityMyKClipContentBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.widget.dialogs.clip.KClipDetailSetSpeedPop
import com.dalranor.gender.widget.exo.dkPlayer.player.VideoView
import com.magiccity.dragon.qxsp.R
import org.reactivestreams.Subscription

/**
 * Short-video page: the clips of one title (extra "id") in a vertical pager; the page in view
 * plays, and a finished clip scrolls on to the next one.
 */
class MyKClipPageActivity :
    BaseFootCompatActivity<ActivityMyKClipContentBinding, MyKClipPageViewModel>(R.layout.activity_my_k_clip_content, 5) {

    var playIndex: Int = -1
    var videoList: MutableList<VideoDetailBean> = ArrayList()
    var layoutManager: LinearLayoutManager? = null
    var exoVideoView: VideoView? = null
    var subscription: Subscription? = null
    var pageIndex: Int = 0
    var currentPage: Int = 0
    private var adapter: KClipShortListAdapter? = null
    private var holder: KClipShortListAdapter.VideoHolder? = null

    override fun initData() {
        super.initData()
        val id = intent.extras?.getInt("id", 0) ?: 0
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        layoutManager = manager
        adapter = KClipShortListAdapter(this, videoList)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                    if (position >= 0 && position != playIndex) {
                        playAt(position)
                    }
                }
            }
        })
        exoVideoView = VideoView(this)

        viewModel.videoDetailEvent.observe(this, Observer { entity ->
            videoList.clear()
            videoList.addAll(entity.vod_collection ?: ArrayList())
            adapter?.setVideos(videoList)
            binding.recyclerView.post { if (videoList.isNotEmpty()) playAt(0) }
        })
        viewModel.playUrlEvent.observe(this, Observer { bean ->
            if (viewModel.playUrlIndex != playIndex) return@Observer
            val view = exoVideoView ?: return@Observer
            view.setUrl(bean.vod_url)
            view.setSpeed(viewModel.speedField.get() ?: 1f)
            view.setAutoPlay(true)
            view.start()
        })
        viewModel.speedEvent.observe(this, Observer {
            KClipDetailSetSpeedPop(this, exoVideoView, binding.tvSpeed, viewModel.speedField).show()
        })
        viewModel.loadVideoDetail(id)
    }

    /** Moves the player into page [index] and asks for its play address. */
    fun playAt(index: Int) {
        val view = exoVideoView ?: return
        val pageHolder = binding.recyclerView.findViewHolderForAdapterPosition(index) as? KClipShortListAdapter.VideoHolder
        if (pageHolder == null) {
            // The page is not laid out yet: play it after the next layout pass.
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.recyclerView.findViewHolderForAdapterPosition(index) != null) playAt(index)
                }
            })
            return
        }
        if (playIndex >= 0) {
            viewModel.saveHistory(playIndex, view.currentPosition, view.videoDuration)
        }
        playIndex = index
        currentPage = index
        holder = pageHolder
        view.release()
        (view.parent as? ViewGroup)?.removeView(view)
        pageHolder.tiktokView.playerContainer.addView(view)
        view.clearOnStateChangeListeners()
        view.addOnStateChangeListener(KClipPlayStateListener(pageHolder, this))
        view.addOnStateChangeListener(object : VideoView.VideoStateListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PLAYING) {
                    setHolderLoading(false)
                    pageHolder.tiktokView.showCover(false)
                }
            }
        })
        setHolderLoading(true)
        viewModel.loadPlayInfo(index)
    }

    fun setHolderLoading(loading: Boolean) {
        holder?.tiktokView?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        val view = exoVideoView ?: return
        if (playIndex >= 0) {
            viewModel.saveHistory(playIndex, view.currentPosition, view.videoDuration)
        }
        view.pause()
    }

    override fun onResume() {
        super.onResume()
        exoVideoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.cancel()
        exoVideoView?.release()
        exoVideoView = null
    }
}
