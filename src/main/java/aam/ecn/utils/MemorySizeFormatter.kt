package aam.ecn.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs
import lib.common.util.FormatUtil

/** Storage sizes of the app's download volume, formatted for display. */
object MemorySizeFormatter {

    private fun stat(context: Context?): StatFs? {
        val dir = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context?.filesDir ?: return null
        return try {
            StatFs(dir.absolutePath)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Space in use on the volume. */
    @JvmStatic
    fun formatDiskSpace(context: Context?): String {
        val s = stat(context) ?: return FormatUtil.formatSize(0)
        return FormatUtil.formatSize(s.totalBytes - s.availableBytes)
    }

    /** Space still free on the volume. */
    @JvmStatic
    fun formatAvailableSpace(context: Context?): String {
        val s = stat(context) ?: return FormatUtil.formatSize(0)
        return FormatUtil.formatSize(s.availableBytes)
    }
}
