package shared.core.player

import android.app.Activity
import androidx.annotation.IdRes
import com.calmelia.mnty.widget.VideoPlayerView
import shared.core.mediasource.MediaSourceBuilder

/**
 * Builds a [PlayerController] on the [VideoPlayerView] found under [viewId] in the activity.
 */
object PlayerControllerFactory {

    fun interface OnGestureBrightnessListener {
        fun onBrightness(max: Int, progress: Int)
    }

    fun interface OnGestureVolumeListener {
        fun onVolume(max: Int, progress: Int)
    }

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
            val view = activity.findViewById<VideoPlayerView>(viewId)!!
            view.setTitle(title)
            return PlayerController(activity, view, source, looping)
        }
    }
}
