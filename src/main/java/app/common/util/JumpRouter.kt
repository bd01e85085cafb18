package app.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import aam.ecn.toast.ToastUtils

/** Banner jumps that leave the app: the banner's url opens in the browser. (Type 1 plays in-app; the caller handles it.) */
object JumpRouter {
    @JvmStatic
    fun route(context: Context?, jumpType: Int, url: String?, content: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(context, "无法打开链接")
        }
    }
}
