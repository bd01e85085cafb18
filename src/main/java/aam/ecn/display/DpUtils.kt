/*
 * Converts dp and sp to whole pixels and finds the first child of a given class in a view tree.
 * When there is no context or registered application, it falls back to the system resources.
 * Conversions round to the nearest pixel by adding 0.5 before truncating.
 */
package aam.ecn.display

import aam.ecn.ad.AdBannerHelper
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup

/** Density conversions, screen size and child-view lookup. */
object DpUtils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        // A null context uses the system resources, so dp() still converts before register has set
        // the application.
        val res = context?.resources ?: Resources.getSystem()
        return dpToPx(dp, res)
    }

    /** dp to px with the application's (or the system's) density. */
    @JvmStatic
    fun dp(dp: Float): Int = dp2px(AdBannerHelper.getApplication(), dp)

    @JvmStatic
    fun dpToPx(dp: Int, resources: Resources): Int = dpToPx(dp.toFloat(), resources)

    /**
     * Example: 10 dp at density 2.75 gives 27.5, plus 0.5 makes 28.0, which truncates to 28.
     */
    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun spToPx(sp: Float, resources: Resources): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** `with(context).dp(n)` / `.sp(n)`. */
    @JvmStatic
    fun with(context: Context?): Sizer = Sizer((context?.resources) ?: Resources.getSystem())

    class Sizer(private val resources: Resources) {
        fun dp(value: Int): Int = dpToPx(value.toFloat(), resources)
        fun sp(value: Int): Int = spToPx(value.toFloat(), resources)
    }

    /** The first view of [type] in [group]'s tree (depth first), or null. */
    @JvmStatic
    fun <T> findChildOfType(group: ViewGroup?, type: Class<T>): T? {
        if (group == null) return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // A child is tested before its subtree is searched, so a matching group is returned
            // ahead of any matches inside it.
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) {
                val found = findChildOfType(child, type)
                if (found != null) return found
            }
        }
        return null
    }
}
