/*
 * Builds a vertical side panel with two text rows. Tapping a row closes the panel and then passes
 * a view found under anchor to listener.onClick. That view is the speed control or the
 * episode-count control, looked up by resource id, so the listener handles the tap as if that
 * control itself had been tapped.
 */
package shared.core.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Side panel of the landscape player's "more" menu. Its entries hand their taps to [listener]
 * with the ids of the player's own controls (speed, episodes).
 */
class MoreMenuPopup(activity: Activity, private val listener: View.OnClickListener, anchor: View) :
    PopupWindow(activity) {

    init {
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.setBackgroundColor(Color.parseColor("#CC000000"))
        addEntry(activity, column, "倍速播放", anchor.findViewById(com.magiccity.dragon.qxsp.R.id.rl_speed))
        addEntry(activity, column, "选集", anchor.findViewById(com.magiccity.dragon.qxsp.R.id.tv_set_num))
        contentView = column
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun addEntry(activity: Activity, column: LinearLayout, label: String, target: View?) {
        val row = TextView(activity)
        row.text = label
        row.setTextColor(Color.WHITE)
        row.setPadding(48, 24, 48, 24)
        row.setOnClickListener {
            dismiss()
            // findViewById gives null when anchor holds no view with that id, and the row then
            // only closes the panel.
            if (target != null) {
                listener.onClick(target)
            }
        }
        column.addView(row)
    }
}
