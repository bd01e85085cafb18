/*
 * Full-width popup listing album, camera and cancel. A tap closes it and reports album as 1 and
 * camera as 2 to the listener, while cancel only closes it. Its companion optionList builds the
 * row views for this popup and for FilterPopup.
 */
package aam.ecn.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** Bottom popup for the feedback image: 1 album, 2 camera, or cancel. */
class OptionPopup(activity: Activity) : PopupWindow(activity) {

    interface OnOptionSelectedListener {
        fun onOptionSelected(option: Int)
    }

    private var listener: OnOptionSelectedListener? = null

    init {
        contentView = optionList(activity, listOf("从相册选择", "拍照", "取消")) { index ->
            dismiss()
            // Row index plus one: 0 gives 1, 1 gives 2, and the cancel row at 2 is not reported.
            // dismiss runs first, so the popup closes even without a listener.
            if (index < 2) listener?.onOptionSelected(index + 1)
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener?) {
        this.listener = listener
    }

    companion object {
        /** A vertical list of text rows; a tap reports the row index. */
        @JvmStatic
        fun optionList(context: Context, labels: List<String>, onClick: (Int) -> Unit): LinearLayout {
            val box = LinearLayout(context)
            box.orientation = LinearLayout.VERTICAL
            box.setBackgroundColor(Color.WHITE)
            // 14 dp in pixels; for example, density 3.0 gives 42 px of padding on every side.
            val pad = (14 * context.resources.displayMetrics.density).toInt()
            labels.forEachIndexed { index, label ->
                val row = TextView(context)
                row.text = label
                row.gravity = Gravity.CENTER
                row.setTextColor(Color.BLACK)
                row.textSize = 16f
                row.setPadding(pad, pad, pad, pad)
                // Each click listener captures its own index, so the callback gets the tapped
                // row's position.
                row.setOnClickListener { onClick(index) }
                box.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return box
        }
    }
}
