package aam.ecn.display

import android.content.Context

/** [DpUtils] under the name a Java caller uses. */
object SizeUtil {
    @JvmStatic fun with(context: Context?): DpUtils.Sizer = DpUtils.with(context)
}
