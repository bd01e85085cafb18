/*
 * Wraps one ExoPlayer bound to a VideoPlayerView. Callers set a URL, may request a seek, and then
 * call startPlayer, which loads the media and begins playing. A player listener mirrors buffering
 * into the view's loading indicator and passes end, first frame, errors and buffering to the
 * single PlayerStateListener. A main-thread ticker reports the position once a second, but only
 * while playing. release unbinds the view and frees the player, so it must be the last call.
 */
package shared.core.player

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import com.calmelia.mnty.widget.VideoPlayerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import shared.core.listener.PlayerStateListener
import shared.core.mediasource.MediaSourceBuilder

/**
 * The player wrapper the screens drive: one ExoPlayer shown in a [VideoPlayerView]. Built by
 * [PlayerControllerFactory.Builder].
 */
class PlayerController internal constructor(
    val activity: Activity,
    val playerView: VideoPlayerView,
    private val sourceBuilder: MediaSourceBuilder?,
    private val looping: Boolean
) {
    /** The ExoPlayer behind this controller. */
    val player: ExoPlayer = ExoPlayer.Builder(activity).build()
    private var url: String? = null
    private var stateListener: PlayerStateListener? = null
    /**
     * -1 means no seek is waiting. A seekTo made before any media is set is held here until
     * startPlayer uses it.
     */
    private var pendingSeek = -1L
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            stateListener?.onPositionChanged(player.currentPosition)
            // Reposts itself every 1000 ms; only onIsPlayingChanged and release remove it.
            handler.postDelayed(this, 1000)
        }
    }

    init {
        playerView.setPlayer(player)
        player.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                playerView.showLoading(state == Player.STATE_BUFFERING)
                stateListener?.onLoadingChanged(state == Player.STATE_BUFFERING)
                if (state == Player.STATE_ENDED) {
                    stateListener?.onPlayEnd()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Removing first keeps a single tick chain even when playing toggles repeatedly.
                // The first tick comes one second after playback starts.
                handler.removeCallbacks(ticker)
                if (isPlaying) {
                    handler.postDelayed(ticker, 1000)
                }
            }

            override fun onRenderedFirstFrame() {
                stateListener?.onPlayStart()
            }

            override fun onPlayerError(error: PlaybackException) {
                playerView.showLoading(false)
                // A PlaybackException that is not an ExoPlaybackException is wrapped, keeping its
                // error code, so the listener always receives one type.
                val e = error as? ExoPlaybackException
                    ?: ExoPlaybackException.createForUnexpected(RuntimeException(error), error.errorCode)
                stateListener?.onPlayerError(e)
            }
        })
    }

    val isPlaying: Boolean
        get() = player.isPlaying

    val duration: Long
        get() = player.duration

    val currentPosition: Long
        get() = player.currentPosition

    fun setPlayerStateListener(listener: PlayerStateListener?) {
        stateListener = listener
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setPlayUri(url: String) = setUrl(url)

    fun seekTo(positionMs: Long) {
        // A seek cannot apply before there is a media item, so it is stored; for example,
        // seekTo(30000) followed by startPlayer starts at 30 s.
        if (player.mediaItemCount == 0) {
            pendingSeek = positionMs
        } else {
            player.seekTo(positionMs)
        }
    }

    /** Prepares the URL last set and starts it (at the position of an earlier seekTo, if any). */
    fun startPlayer() {
        val u = url ?: return
        playerView.hideError()
        // Without a builder, the URI goes in as a plain media item and the player's default source
        // handling loads it.
        if (sourceBuilder != null) {
            player.setMediaSource(sourceBuilder.build(u))
        } else {
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(u))
        }
        // Only a positive position is applied, so a stored 0 simply starts from the beginning. The
        // value is reset either way, so it cannot affect a later start.
        if (pendingSeek > 0) {
            player.seekTo(pendingSeek)
        }
        pendingSeek = -1L
        player.prepare()
        player.playWhenReady = true
    }

    fun stop() {
        player.stop()
        // With the items cleared, later seekTo calls store their position and resume does nothing
        // until startPlayer runs again.
        player.clearMediaItems()
    }

    fun reset() = stop()

    fun pause() {
        player.pause()
    }

    fun resume() {
        if (player.mediaItemCount > 0) {
            player.play()
        }
    }

    fun setSpeed(speed: Float, pitch: Float) {
        player.setPlaybackParameters(com.google.android.exoplayer2.PlaybackParameters(speed, pitch))
    }

    fun setPlaybackSpeed(speed: Float, pitch: Float) = setSpeed(speed, pitch)

    fun clear() {
        player.stop()
    }

    fun onConfigurationChanged(newConfig: Configuration) {}

    /** Returns false: the screen handles back itself. */
    fun onBackPressed(): Boolean = false

    fun release() {
        handler.removeCallbacks(ticker)
        playerView.setPlayer(null)
        player.release()
    }

    fun onDestroy() = release()
}
