/*
 * Binds one downloaded entity to a row. The name is read from the entity's complete_name on each
 * access. The tap command passes the same entity to the parent's play method.
 */
package base.binding.item

import aam.ecn.command.ActionCommand
import com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondViewModel
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity

/** A downloaded episode; a tap plays it offline. */
class ListItem(val viewModel: DownPossCompleteSecondViewModel, val entity: VideoDownloadEntity) {
    val name: String? get() = entity.complete_name
    val itemCommand = ActionCommand<Any?> { viewModel.play(entity) }
}
