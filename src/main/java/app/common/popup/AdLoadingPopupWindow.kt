/*
 * Builds a full-screen translucent popup with a 48 dp image in the centre that loops between two
 * grey frames. Nothing here calls start(), and an AnimationDrawable only runs after start(), so
 * the caller gets the drawable through this class and starts or stops it.
 */
package app.common.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

/** Full-screen "loading" popup shown while an ad or share image is being prepared. */
class AdLoadingPopupWindow(context: Context) : PopupWindow(context) {

    private val image = ImageView(context)

    init {
        val frames = AnimationDrawable()
        // Two 300 ms frames. Because isOneShot is false, the loop repeats every 600 ms.
        frames.addFrame(ColorDrawable(Color.LTGRAY), 300)
        frames.addFrame(ColorDrawable(Color.GRAY), 300)
        frames.isOneShot = false
        image.setImageDrawable(frames)
        // Converts 48 dp to pixels, e.g. a density of 3.0 gives 144 px.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val root = FrameLayout(context)
        root.addView(image, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // An alpha of 0x66 (102 of 255, about 40%) dims the screen behind the spinner.
        setBackgroundDrawable(ColorDrawable(Color.argb(0x66, 0, 0, 0)))
        isFocusable = false
    }

    /**
     * Renames the JVM getter so it does not clash with the explicit getAnimationDrawable below.
     */
    @get:JvmName("animationDrawableValue")
    val animationDrawable: AnimationDrawable get() = image.drawable as AnimationDrawable

    fun getAnimationDrawable(): AnimationDrawable? = animationDrawable
}
