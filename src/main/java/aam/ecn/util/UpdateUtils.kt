package aam.ecn.util

/** App updates announced to the app (nothing in this version announces one). */
object UpdateUtils {
    @JvmStatic
    var updateCount: Int = 0
}
