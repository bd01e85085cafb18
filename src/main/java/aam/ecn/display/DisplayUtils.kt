package aam.ecn.display

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

/** [DpUtils] under the names a Java caller uses. */
object DisplayUtils {
    @JvmStatic fun dpToPx(dp: Int, resources: Resources): Int = DpUtils.dpToPx(dp, resources)
    @JvmStatic fun dpToPx(dp: Float, resources: Resources): Int = DpUtils.dpToPx(dp, resources)
    @JvmStatic fun getScreenWidth(context: Context): Int = DpUtils.getScreenWidth(context)
}

/** [DpUtils]'s view lookup under the name a Java caller uses. */
object ObservableString {
    @JvmStatic fun <T> findChildOfType(group: ViewGroup?, type: Class<T>): T? = DpUtils.findChildOfType(group, type)
}
