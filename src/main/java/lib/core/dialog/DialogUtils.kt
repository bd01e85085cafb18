/*
 * Wraps a given view in a dialog with no title and a see-through window background. One cancelable
 * flag decides both whether back cancels it and whether an outside touch does.
 */
package lib.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/** Builds a plain centred dialog around a content view. */
object DialogUtils {
    @JvmStatic
    fun createDialog(context: Context?, view: View, cancelable: Boolean): Dialog {
        // A null context throws here.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        return dialog
    }
}
