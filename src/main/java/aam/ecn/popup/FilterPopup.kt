/*
 * Builds its rows with OptionPopup.optionList and passes each tap to the listener, along with the
 * comment given at construction and the row index. The tap itself does not close the popup.
 */
package aam.ecn.popup

import aam.ecn.ViewModels.CommentItem
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

/** Drop-down menu of a comment row: 0 report, 1 delete; the choice goes to the listener. */
class FilterPopup(context: Context, private val item: CommentItem) : PopupWindow(context) {

    interface AdBannerHelper {
        fun onItemSelected(item: CommentItem, position: Int)
    }

    /**
     * Null until set; taps made while it is null are ignored.
     */
    private var listener: AdBannerHelper? = null

    init {
        contentView = OptionPopup.optionList(context, listOf("举报", "删除")) { index ->
            listener?.onItemSelected(item, index)
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setOnItemSelectedListener(listener: AdBannerHelper?) {
        this.listener = listener
    }
}
