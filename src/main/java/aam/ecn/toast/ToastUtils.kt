/*
 * Shows short toasts from any thread. Off the main thread, the toast is posted to the main looper.
 * Callers without a context fall back to the application from AdBannerHelper.
 */
package aam.ecn.toast

import aam.ecn.ad.AdBannerHelper
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts on the main thread, with the application context when none is given. */
object ToastUtils {

    @JvmStatic
    fun show(message: String?) {
        // With no application available, the message is silently dropped.
        val context: Context = AdBannerHelper.getApplication() ?: return
        show(context, message)
    }

    @JvmStatic
    fun show(context: Context?, message: String?) {
        if (context == null || message == null) return
        // Falls back to the given context when it has no application context.
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun showToast(message: String?) = show(message)

    @JvmStatic
    fun showShort(message: String?) = show(message)

    @JvmStatic
    fun showWarning(message: String?) = show(message)
}
