/*
 * Turns a byte count into a short size text, choosing the unit by range and dividing by powers of
 * 1024; for example, 1536 bytes gives 1.5KB.
 */
package lib.common.util

import java.util.Locale

/** Byte counts as B / KB / MB / GB. */
object FormatUtil {
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val kb = 1024.0
        return when {
            bytes < kb -> "${bytes}B"
            bytes < kb * kb -> String.format(Locale.US, "%.1fKB", bytes / kb)
            bytes < kb * kb * kb -> String.format(Locale.US, "%.1fMB", bytes / (kb * kb))
            else -> String.format(Locale.US, "%.2fGB", bytes / (kb * kb * kb))
        }
    }
}
