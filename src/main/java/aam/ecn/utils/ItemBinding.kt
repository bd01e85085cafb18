/*
 * Plays a half-second fly animation. A 24 dp icon is added to the root view group, moves from the
 * centre of one view to the centre of another while shrinking to half size, and is then removed
 * before the end callback runs. Call from, to and setIcon before start; each returns the same
 * instance for chaining.
 */
package aam.ecn.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Flies an icon inside [root] from one view to another, then runs the end action. */
class ItemBinding(private val context: Context, private val root: View) {
    private var fromView: View? = null
    private var toView: View? = null
    @DrawableRes
    private var icon: Int = 0

    fun from(view: View?): ItemBinding = apply { fromView = view }
    fun to(view: View?): ItemBinding = apply { toView = view }
    fun setIcon(@DrawableRes res: Int): ItemBinding = apply { icon = res }

    fun start(onEnd: () -> Unit) {
        val group = root as? ViewGroup
        val from = fromView
        val to = toView
        // Without a view-group root or either end view there is nothing to animate, so the end
        // action runs at once.
        if (group == null || from == null || to == null) {
            onEnd()
            return
        }
        val rootLoc = IntArray(2).also { group.getLocationInWindow(it) }
        val fromLoc = IntArray(2).also { from.getLocationInWindow(it) }
        val toLoc = IntArray(2).also { to.getLocationInWindow(it) }
        val size = (24 * context.resources.displayMetrics.density).toInt()
        val image = ImageView(context)
        if (icon != 0) image.setImageResource(icon)
        group.addView(image, ViewGroup.LayoutParams(size, size))
        // Window positions become centred offsets inside the root. For example, from at x 300,
        // root at 100, from width 80 and a 72 px icon give 300 - 100 + 40 - 36 = 204.
        val startX = (fromLoc[0] - rootLoc[0] + from.width / 2 - size / 2).toFloat()
        val startY = (fromLoc[1] - rootLoc[1] + from.height / 2 - size / 2).toFloat()
        val endX = (toLoc[0] - rootLoc[0] + to.width / 2 - size / 2).toFloat()
        val endY = (toLoc[1] - rootLoc[1] + to.height / 2 - size / 2).toFloat()
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(image, View.TRANSLATION_X, startX, endX),
            ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, startY, endY),
            ObjectAnimator.ofFloat(image, View.SCALE_X, 1f, 0.5f),
            ObjectAnimator.ofFloat(image, View.SCALE_Y, 1f, 0.5f)
        )
        set.duration = 500
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The temporary icon is removed before onEnd, so it does not stay in the root.
                group.removeView(image)
                onEnd()
            }
        })
        set.start()
    }
}
