/*
 * Finds a VideoPlayerView in the activity and builds a PlayerController on it through a fluent
 * Builder whose setters return the builder. When gestures are enabled, create also installs a
 * touch listener. Vertical drags change window brightness or music volume, horizontal drags become
 * a relative seek, and each step is reported to the optional listeners.
 */
package shared.core.player

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.IdRes
import com.calmelia.mnty.widget.VideoPlayerView
import shared.core.mediasource.MediaSourceBuilder
import kotlin.math.abs

/**
 * Builds a [PlayerController] on the [VideoPlayerView] found under [viewId] in the activity.
 */
object PlayerControllerFactory {

    /**
     * Receives a maximum of 100 and the new brightness as a percent.
     */
    fun interface OnGestureBrightnessListener {
        fun onBrightness(max: Int, progress: Int)
    }

    /**
     * Receives the music stream's maximum and the volume just set.
     */
    fun interface OnGestureVolumeListener {
        fun onVolume(max: Int, progress: Int)
    }

    /**
     * Receives the whole seconds of the pending jump, negative for a leftward drag.
     */
    fun interface OnGestureProgressListener {
        fun onProgress(value: Int)
    }

    class Builder(private val activity: Activity, private val type: Int, @IdRes private val viewId: Int) {
        private var source: MediaSourceBuilder? = null
        private var gestureEnabled = false
        private var startIndex = 0
        private var showNext = false
        private var looping = false
        private var title: String? = null
        var brightnessListener: OnGestureBrightnessListener? = null
            private set
        var volumeListener: OnGestureVolumeListener? = null
            private set
        var progressListener: OnGestureProgressListener? = null
            private set

        fun setDataSource(source: MediaSourceBuilder) = apply { this.source = source }
        fun setGestureEnabled(enabled: Boolean) = apply { gestureEnabled = enabled }
        fun setStartIndex(index: Int) = apply { startIndex = index }
        fun setShowNextButton(show: Boolean) = apply { showNext = show }
        fun setLooping(loop: Boolean) = apply { looping = loop }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setOnGestureBrightnessListener(l: OnGestureBrightnessListener) = apply { brightnessListener = l }
        fun setOnGestureVolumeListener(l: OnGestureVolumeListener) = apply { volumeListener = l }
        fun setOnGestureProgressListener(l: OnGestureProgressListener) = apply { progressListener = l }

        fun create(): PlayerController {
            // Throws when no view has this id, so create must run after the activity's content
            // view is set.
            val view = activity.findViewById<VideoPlayerView>(viewId)!!
            view.setTitle(title)
            val controller = PlayerController(activity, view, source, looping)
            // The touch listener reads the builder's listener fields on every event, so listeners
            // set on this builder after create still take effect.
            if (gestureEnabled) view.setOnTouchListener(GestureTouch(controller))
            return controller
        }

        /**
         * The drags on the picture: up or down on the left half sets the window's brightness, on
         * the right half the music volume; sideways moves the position, a whole width being 100 s,
         * on lift. Each step goes to the listeners above; the panels they show hide on lift.
         */
        private inner class GestureTouch(private val controller: PlayerController) : View.OnTouchListener {
            private val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            private val slop = ViewConfiguration.get(activity).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            /**
             * The mode is chosen once per gesture, on the first move past the touch slop, and kept
             * until the next down.
             */
            private var mode = 0 // 0 not yet known, 1 brightness, 2 volume, 3 progress
            private var startBrightness = 0f
            private var startVolume = 0
            private var seconds = 0

            override fun onTouch(v: View, e: MotionEvent): Boolean {
                val dx = e.x - downX
                // Y is inverted so that dragging up gives a positive dy.
                val dy = downY - e.y
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = e.x
                        downY = e.y
                        mode = 0
                        seconds = 0
                        // A window that never set its brightness follows the system's.
                        val set = activity.window.attributes.screenBrightness
                        // The system setting runs from 0 to 255, so dividing by 255 matches the
                        // window's 0 to 1 scale. 128 is used when the setting cannot be read.
                        startBrightness = if (set < 0) Settings.System.getInt(activity.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS, 128) / 255f else set
                        startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (mode == 0 && maxOf(abs(dx), abs(dy)) > slop) {
                            // A drag wider than it is tall picks progress. Otherwise the half of
                            // the view where the finger came down picks brightness (left) or
                            // volume (right).
                            mode = if (abs(dx) > abs(dy)) 3 else if (downX < v.width / 2) 1 else 2
                        }
                        when (mode) {
                            1 -> {
                                // A drag over the full height changes brightness by 1.0. For
                                // example, starting at 0.5, a drag up of a quarter height gives
                                // 0.75, reported as 75. The floor of 0.01 keeps the value above
                                // zero.
                                val brightness = (startBrightness + dy / v.height).coerceIn(0.01f, 1f)
                                activity.window.attributes = activity.window.attributes.apply { screenBrightness = brightness }
                                brightnessListener?.onBrightness(100, (brightness * 100).toInt())
                            }
                            2 -> {
                                val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                // The drag is scaled by the stream maximum. For example, with a
                                // max of 15 and a start of 5, dragging up half the height gives
                                // 12.5, which truncates to 12.
                                val volume = (startVolume + dy / v.height * max).toInt().coerceIn(0, max)
                                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                                volumeListener?.onVolume(max, volume)
                            }
                            3 -> {
                                // A drag across the whole width counts as 100 s; for example, 270
                                // px to the right on a 1080 px view gives 25.
                                seconds = (dx / v.width * 100).toInt()
                                progressListener?.onProgress(seconds)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Adds the seconds to the current position and clamps at 0, so at 10 s a
                        // drag of -25 seeks to 0. The seek goes through seekTo, which stores it if
                        // no media is loaded.
                        if (mode == 3) controller.seekTo(maxOf(0L, controller.player.currentPosition + seconds * 1000L))
                        val view = controller.playerView
                        // All three panels are hidden on every lift or cancel, whichever mode ran.
                        view.gestureBrightnessLayout.visibility = View.GONE
                        view.gestureAudioLayout.visibility = View.GONE
                        view.gestureFastForwardLayout.visibility = View.GONE
                    }
                }
                // Returning true consumes every event, so the view's own touch handling never runs
                // while gestures are enabled.
                return true
            }
        }
    }
}
