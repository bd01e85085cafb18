package aam.ecn.filtrate

import aam.ecn.command.ActionCommand

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel

/**
 * Type (1), area (2), year (3) or sort (4) chip of the filter content page (a row, not the filter
 * tab's view model). The first chip of each row starts selected.
 */
class FiltrateViewModel(
    val viewModel: FiltrateContentPageViewModel,
    val label: String,
    val position: Int,
    val kind: Int
) {
    val selected = ObservableField<Boolean>(position == 0)

    val clickCommand = ActionCommand<Any?> { viewModel.selectFilter(kind, position, label) }
}
