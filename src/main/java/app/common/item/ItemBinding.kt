/*
 * Binds one collection entry to a row. The parent MyJoinBagViewModel's hasItems flag acts as the
 * shared edit mode. A tap in edit mode flips this row's selection and mirrors it in the parent's
 * selectedItems; otherwise it passes the entry's id to openItem.
 */
package app.common.item

import aam.ecn.command.ActionCommand
import androidx.databinding.ObservableBoolean
import com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBagViewModel
import com.dalranor.gender.data.entry.own.sc.VideoCollectionBeanEntry

/**
 * A collection row: in edit mode a tap selects it, otherwise it opens the video.
 */
class ItemBinding(val viewModel: MyJoinBagViewModel, val entry: VideoCollectionBeanEntry) {
    val selected = ObservableBoolean(false)
    /**
     * Returns the parent's own observable rather than a copy, so every row sees the same flag.
     */
    val editMode: ObservableBoolean get() = viewModel.hasItems
    val coverUrl: String? get() = entry.vod_pic
    val name: String? get() = entry.vod_name

    val itemCommand = ActionCommand<Any?> {
        if (viewModel.hasItems.get()) {
            selected.set(!selected.get())
            if (selected.get()) viewModel.selectedItems.add(this) else viewModel.selectedItems.remove(this)
        } else {
            viewModel.openItem(entry.id)
        }
    }
}
