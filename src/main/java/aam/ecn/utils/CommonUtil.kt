package aam.ecn.utils

import android.content.Context
import android.os.SystemClock

/** Small helpers of the download popup. */
object CommonUtil {
    private const val FAST_CLICK_MS = 500L
    private var lastClick = 0L

    /** True when called again within 500 ms of the last call. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClick != 0L && now - lastClick < FAST_CLICK_MS
        lastClick = now
        return fast
    }

    /** Starts a new ad decision: the fast-click window restarts from now. */
    @JvmStatic
    fun resetAdState() {
        lastClick = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** The user id sent to the ad SDK: the device id, never null. */
    @JvmStatic
    fun formatUserId(id: String?): String = id?.trim() ?: ""

    /** True when [lastTime] (ms) lies less than [intervalSeconds] before now. */
    @JvmStatic
    fun isWithinInterval(lastTime: Long, intervalSeconds: Int): Boolean =
        lastTime > 0 && System.currentTimeMillis() - lastTime < intervalSeconds * 1000L

    /** The url handed to the download engine for one video: the play url without surrounding blanks. */
    @JvmStatic
    fun videoUrlOneDownload(url: String?): String = url?.trim() ?: ""
}
