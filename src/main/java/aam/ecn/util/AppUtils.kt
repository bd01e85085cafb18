/*
 * Reads the installed app's version name from the package manager. A null context, a missing name
 * or an unknown package each give an empty string.
 */
package aam.ecn.util

import android.content.Context
import android.content.pm.PackageManager

/** App facts. */
object AppUtils {
    /** The installed version name, or "" when unknown. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
