/*
 * Runs one title's video screen by building the player in initData and sending its callbacks to
 * KPlotDetailViewModel. It reacts to three of the view model's one-shot events: playInfoEvent
 * starts a URL, playErrorEvent shows the player's error overlay, and uiEvent opens a popup or
 * dialog. On each position tick the screen takes the barrages that are due from the view model and
 * shows each as a TextView for six seconds. The lifecycle methods share the player and frontSince:
 * onPause saves history and pauses, onResume resumes, onStop reports the time spent in front since
 * onStart, and onDestroy releases the player.
 */
package com.dalranor.gender.combineui.kplot

import aam.ecn.Events.FilterEvent
import aam.ecn.bus.RxBus
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialog
import android.view.Gravity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.common.popup.AdLoadingPopupWindow
import com.dalranor.gender.combineui.kplot.adapter.KPlotCommentListAdapter
import com.dalranor.gender.combineui.kplot.adapter.KPlotTvAndComicAdapter
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.databinding.ActivityKPlotDetailBinding
import com.dalranor.gender.databinding.DialogKPlotClingOpenFloatBinding
import com.dalranor.gender.databinding.ExoPlaybackTopMyNewBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.widget.dialogs.kplot.KPlotCommentDialog
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailBarrageDialog
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailClingDeviceDialog
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailShareDialog
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailTvAndComicDownloadPop
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailTvAndComicSetNumPop
import com.dalranor.gender.widget.dialogs.kplot.KPlotMyBarrageHorizalDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.magiccity.dragon.qxsp.R
import lib.common.event.CollectionPositionEvent
import shared.core.datasource.DataSourceProvider
import shared.core.listener.PlayerStateListener
import shared.core.mediasource.MediaSourceBuilder
import shared.core.player.PlayerController
import shared.core.player.PlayerControllerFactory
import shared.core.popup.SpeedPopup

/**
 * Video detail screen: plays the title's episodes (extras "id" and "position") and shows its
 * details, episodes, recommendations and comments, with the episode, download, share, cast and
 * comment popups.
 */
class KPlotDetailActivity :
    BaseFootCompatActivity<ActivityKPlotDetailBinding, KPlotDetailViewModel>(R.layout.activity_k_plot_detail, 5) {

    /**
     * Null before initData and after onDestroy; every use goes through ?. or an early return, so
     * callbacks that arrive after release do nothing.
     */
    private var player: PlayerController? = null
    /**
     * Kept so the "speed" event can reach the top bar's speedText view, which SpeedPopup is
     * anchored to.
     */
    private var topBar: ExoPlaybackTopMyNewBinding? = null
    /**
     * Created at the first "speed" event and reused after that, so it keeps the player it was
     * given then.
     */
    private var speedPopup: SpeedPopup? = null
    /** The comment or barrage input showing; closed once what it sent is accepted. */
    private var inputDialog: Dialog? = null
    /** The barrage lines over the picture (simple_exo_k_plot_barrage_view). */
    private var barrageView: ViewGroup? = null
    /**
     * The cast-float prompt; "castFloatOpen" and "dismiss" close it, and each "castFloat" event
     * replaces it with a new dialog.
     */
    private var promptDialog: AppCompatDialog? = null
    /**
     * elapsedRealtime at the last onStart; onStop subtracts it, e.g. onStart at 10,000 ms and
     * onStop at 75,500 ms report 65,500 / 1000 = 65 s, because integer division drops the
     * remainder.
     */
    private var frontSince = 0L

    override fun initData() {
        super.initData()
        // Missing extras give id 0 and position -1; the view model reads -1 as resume from watch
        // history.
        val id = intent.extras?.getInt("id", 0) ?: 0
        val position = intent.extras?.getInt("position", -1) ?: -1

        binding.rvCategory.adapter = KPlotTvAndComicAdapter(this)
        binding.setVariable(1, KPlotCommentListAdapter(this))

        // The player is built with looping off, so the end of an episode reaches onPlayEnd, which
        // moves on to the next episode.
        val source = MediaSourceBuilder(this, DataSourceProvider(this, null))
        player = PlayerControllerFactory.Builder(this, 0, R.id.exo_play_context_id)
            .setDataSource(source)
            .setLooping(false)
            .create()
        player?.setPlayerStateListener(object : PlayerStateListener {
            override fun onPlayEnd() {
                // playNext only shows a toast at the last episode, so playback stops there.
                viewModel.playNext()
            }

            override fun onPlayerError(e: ExoPlaybackException) {
                binding.exoPlayPlayer.showError("播放出错了，请重试")
            }

            override fun onPlayStart() {}

            override fun onLoadingChanged(isLoading: Boolean) {}

            // position is in ms; dueBarrages removes what it returns, so each barrage is added to
            // the overlay only once per load of the episode.
            override fun onPositionChanged(position: Long) {
                for (barrage in viewModel.dueBarrages(position)) {
                    val line = TextView(this@KPlotDetailActivity)
                    line.text = barrage.content
                    // A missing or unparseable colour string falls back to white, because
                    // runCatching catches what parseColor throws.
                    line.setTextColor(runCatching { Color.parseColor(barrage.color) }.getOrDefault(Color.WHITE))
                    barrageView?.addView(line)
                    // Each line removes itself after 6000 ms, so at most six seconds of barrages
                    // stay on screen.
                    line.postDelayed({ barrageView?.removeView(line) }, 6000)
                }
            }
        })
        // A retry first adds one to the reload report, then asks again for the play address of the
        // same episode index.
        binding.exoPlayPlayer.setOnRetryListener {
            viewModel.reportReloadCount()
            binding.exoPlayPlayer.hideError()
            viewModel.loadPlayInfo(viewModel.playIndex)
        }
        binding.exoPlayPlayer.setTitleVisible(false)

        // Inflated without attaching, because setTopBar places it; the lifecycleOwner lets its
        // LiveData bindings follow this screen.
        val top: ExoPlaybackTopMyNewBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.exo_playback_top_my_new, binding.exoPlayPlayer, false)
        top.setVariable(5, viewModel)
        top.lifecycleOwner = this
        binding.exoPlayPlayer.setTopBar(top.root)
        topBar = top
        val overlay = layoutInflater.inflate(R.layout.simple_exo_k_plot_barrage_view, binding.exoPlayPlayer, false)
        // The barrage overlay goes in as child 1 of the player view, and barrageView points at its
        // ll_barrage container.
        binding.exoPlayPlayer.addView(overlay, 1)
        barrageView = overlay.findViewById(R.id.ll_barrage)

        // Each new play address clears the old episode's barrage lines, stops the player and loads
        // the new URL.
        viewModel.playInfoEvent.observe(this, Observer { bean ->
            val controller = player ?: return@Observer
            binding.exoPlayPlayer.hideError()
            barrageView?.removeAllViews()
            controller.stop()
            controller.setUrl(bean.vod_url)
            // The seek happens once: resumePosition is set back to 0, so only the first episode
            // after opening resumes mid-way.
            if (viewModel.resumePosition > 0) {
                controller.seekTo(viewModel.resumePosition)
                viewModel.resumePosition = 0L
            }
            controller.startPlayer()
        })
        viewModel.playErrorEvent.observe(this, Observer { message ->
            binding.exoPlayPlayer.showError(message)
        })
        viewModel.uiEvent.observe(this, Observer { what -> onUiEvent(what) })

        // Called last, so every observer above is already attached when the requests answer.
        viewModel.start(id, position)
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        addDisposable(RxBus.getDefault().toObservable(CollectionPositionEvent::class.java)
            // The picker posts on the shared bus: only the screen in front (the picker's) plays the pick.
            .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
            .subscribe { event -> viewModel.loadPlayInfo(event.position) })
        addDisposable(RxBus.getDefault().toObservable(FilterEvent::class.java)
            // Every open detail screen hears the bus: only the one listing the comment acts on it.
            .filter { event -> viewModel.commentItems.contains(event.item) }
            .subscribe { event -> viewModel.onCommentMenu(event.item, event.position) })
    }

    /**
     * A null or unknown event is ignored; "episodes" and "download" need the loaded detail, while
     * "share" passes it even when it is null.
     */
    private fun onUiEvent(what: String?) {
        val entity = viewModel.videoDetailLiveData.value
        when (what) {
            "episodes" -> if (entity != null) {
                KPlotDetailTvAndComicSetNumPop(
                    this, viewModel, entity, entity.vod_collection, viewModel.playIndex,
                    viewModel.collectionList, null
                ).showAsDropDown(binding.rv44)
            }
            "download" -> if (entity != null) {
                KPlotDetailTvAndComicDownloadPop(
                    this, this, entity.vod_collection, viewModel.playIndex, entity, viewModel
                ).showAsDropDown(binding.rv44)
            }
            "share" -> KPlotDetailShareDialog(this, AdLoadingPopupWindow(this), entity, viewModel.shareData, 2, 1).show()
            "comment" -> {
                val dialog = KPlotCommentDialog(this, "")
                dialog.setOnCommentSubmitListener(object : KPlotCommentDialog.OnCommentSubmitListener {
                    override fun onSubmit(content: String) {
                        viewModel.addComment(content)
                    }
                })
                // Stored so that "commentSent" closes it; if the send fails, the dialog stays
                // open.
                inputDialog = dialog
                dialog.show()
            }
            "cast" -> KPlotDetailClingDeviceDialog(this, this).apply { setListener { viewModel.castTo(it) } }.show()
            "castFloat" -> {
                val prompt: DialogKPlotClingOpenFloatBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.dialog_k_plot_cling_open_float, null, false)
                prompt.setViewModel(viewModel)
                prompt.messageView.text = "正在投屏，开启悬浮窗后可在其他页面控制投屏"
                promptDialog = AppCompatDialog(this, R.style.dialog_center).apply { setContentView(prompt.root); show() }
            }
            "castFloatOpen" -> {
                promptDialog?.dismiss()
                // Opens the system overlay-permission screen for this package.
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            }
            "dismiss" -> promptDialog?.dismiss()
            "barrage" -> if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val dialog = KPlotMyBarrageHorizalDialog(this)
                dialog.setListener(object : KPlotMyBarrageHorizalDialog.SubmitListener {
                    override fun onSubmit(comment: String?) {
                        viewModel.sendBarrage(comment ?: "", player?.currentPosition ?: 0L)
                    }
                })
                inputDialog = dialog
                dialog.show()
            } else {
                val dialog = KPlotDetailBarrageDialog(this, this)
                dialog.setSubmitListener(object : KPlotDetailBarrageDialog.SubmitListener {
                    override fun onSubmit(data: String) {
                        viewModel.sendBarrage(data, player?.currentPosition ?: 0L)
                    }
                })
                inputDialog = dialog
                dialog.show()
            }
            "commentSent", "barrageSent" -> inputDialog?.dismiss()
            "speed" -> {
                // Leaves onUiEvent without showing anything when the top bar or its speed text is
                // missing.
                val text = topBar?.speedText ?: return
                if (speedPopup == null) {
                    speedPopup = SpeedPopup(this, player, text)
                }
                speedPopup?.showAtLocation(binding.exoPlayPlayer, Gravity.RIGHT, 0, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        frontSince = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        viewModel.reportStayTime((SystemClock.elapsedRealtime() - frontSince) / 1000)
    }

    override fun onPause() {
        // Pausing saves history only once playback has moved past 0, so a player that never
        // started does not overwrite the stored position.
        super.onPause()
        val controller = player ?: return
        if (controller.currentPosition > 0) {
            viewModel.saveHistory(controller.currentPosition, controller.duration)
        }
        controller.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set to null after release, so later listener calls and lifecycle methods skip the
        // player.
        player?.release()
        player = null
    }
}
