package aam.ecn.log

/** [Logger] under the name some callers (Java among them) use. */
object LogUtil {
    @JvmStatic fun d(tag: String?, msg: String?) = Logger.d(tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = Logger.logDebug(tag, msg)
}
