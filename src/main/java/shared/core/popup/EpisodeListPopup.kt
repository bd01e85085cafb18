/*
 * Builds a popup side panel with one cell per downloaded episode, laid out in a GridLayout inside
 * a ScrollView. Tapping a cell posts an ItemEvent with that episode's list index on RxBus, then
 * closes the panel. The entry at index current is drawn green, and every other entry is drawn
 * white.
 */
package shared.core.popup

import aam.ecn.bus.RxBus
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import shared.core.event.ItemEvent

/**
 * Side panel listing the downloaded episodes of one title; a tap posts [ItemEvent] with the
 * episode's index, which the player screen plays.
 */
open class EpisodeListPopup(
    activity: Activity,
    list: List<VideoDownloadEntity>,
    current: Int,
    columns: Int = 1
) : PopupWindow(activity) {

    init {
        val grid = GridLayout(activity)
        grid.columnCount = columns
        for (i in list.indices) {
            val cell = TextView(activity)
            val name = list[i].complete_name
            // Names appear only in the one-column layout. A five-column grid, or an entry with a
            // null or blank name, shows i + 1 instead, so index 0 reads 1 and index 4 reads 5.
            cell.text = if (columns == 1 && !name.isNullOrEmpty()) name else "${i + 1}"
            cell.setPadding(36, 24, 36, 24)
            cell.setTextColor(if (i == current) Color.parseColor("#42BD56") else Color.WHITE)
            cell.setOnClickListener {
                RxBus.getDefault().post(ItemEvent(i))
                dismiss()
            }
            grid.addView(cell)
        }
        val scroll = ScrollView(activity)
        scroll.setBackgroundColor(Color.parseColor("#CC000000"))
        scroll.addView(grid)
        contentView = scroll
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
