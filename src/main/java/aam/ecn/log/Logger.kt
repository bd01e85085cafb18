/*
 * Writes tagged logcat lines at debug, error and info level; the other names forward to one of
 * these three.
 */
package aam.ecn.log

import android.util.Log

/** Tagged logcat output. */
object Logger {
    /**
     * A null message is logged as the text "null"; the tag goes through as given.
     */
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun e(tag: String?, msg: String?) { Log.e(tag, msg ?: "null") }
    @JvmStatic fun i(tag: String?, msg: String?) { Log.i(tag, msg ?: "null") }
    @JvmStatic fun info(tag: String?, msg: String?) = i(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = i(tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = e(tag, msg)
}
