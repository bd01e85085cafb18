package mvvm.ui.riposte

import aam.ecn.command.ActionCommand
import androidx.databinding.ObservableField
import com.dalranor.gender.data.entry.own.fankui.FBTypeEntry

/**
 * A feedback type chip: a tap makes it the chosen type of the page.
 */
class RiposteViewModel(
    val viewModel: com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel,
    val entry: FBTypeEntry
) {
    val selected = ObservableField(false)
    val command = ActionCommand<Any?> { viewModel.selectType(this) }
}
