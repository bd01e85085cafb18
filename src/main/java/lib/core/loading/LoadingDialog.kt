/*
 * Builds a spinner dialog entirely in code: a vertical, dark, translucent box holds a progress bar
 * and, when a message is given, white text under it. The box sits in a title-less window with a
 * transparent background. A null context gives null instead of a dialog.
 */
package lib.core.loading

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small spinner dialog with an optional message. */
class LoadingDialog private constructor(context: Context) : Dialog(context) {

    companion object {
        @JvmStatic
        fun create(
            context: Context?,
            message: String?,
            cancelable: Boolean,
            cancelListener: DialogInterface.OnCancelListener?
        ): LoadingDialog? {
            if (context == null) return null
            val dialog = LoadingDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val box = LinearLayout(context)
            box.orientation = LinearLayout.VERTICAL
            box.gravity = Gravity.CENTER
            // Converts 16 dp to pixels with the screen density; at density 2.0 this is 32 px.
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            box.setPadding(pad, pad, pad, pad)
            // An alpha of 0xCC out of 0xFF makes the grey about 80 % opaque.
            box.setBackgroundColor(Color.argb(0xCC, 0x22, 0x22, 0x22))
            box.addView(ProgressBar(context))
            if (!message.isNullOrEmpty()) {
                val text = TextView(context)
                text.text = message
                text.setTextColor(Color.WHITE)
                box.addView(text)
            }
            dialog.setContentView(box)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(cancelable)
            // An outside touch never cancels. Back cancels only when cancelable is true, and then
            // the cancel listener is called.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelListener(cancelListener)
            return dialog
        }
    }
}
