package shared.core.listener

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Callbacks of [shared.core.player.PlayerController]: end of the item, an error, first frame,
 * buffering changes and position ticks.
 */
interface PlayerStateListener {
    fun onPlayEnd()

    fun onPlayerError(e: ExoPlaybackException)

    fun onPlayStart()

    fun onLoadingChanged(isLoading: Boolean)

    fun onPositionChanged(position: Long)
}
