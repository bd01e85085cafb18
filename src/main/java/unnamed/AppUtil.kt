/*
 * Copies text to the clipboard as a plain-text clip and shows a toast. It returns silently when
 * there is no application or no clipboard service, and a null text is copied as an empty string.
 */
package unnamed

import aam.ecn.ad.AdBannerHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import aam.ecn.toast.ToastUtils

/** App helpers: clipboard. */
object AppUtil {

    /** Copies [text] to the clipboard and says so. */
    @JvmStatic
    fun copyToClipboard(text: String?) {
        val context: Context = AdBannerHelper.getApplication() ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils.show(context, "复制成功")
    }
}
