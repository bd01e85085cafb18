package app.mvvm.viewmodel

import aam.ecn.command.ActionCommand

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.filtrate.FiltrateViewModel

/**
 * Type (1), area (2), year (3) or sort (4) chip of the filter tab. The first chip of each row
 * ("全部" / "排序") starts selected.
 */
class CommonChannelTypeViewModel(
    val viewModel: FiltrateViewModel,
    val name: String,
    val position: Int,
    val kind: Int
) {
    val checked = ObservableField<Boolean>(position == 0)

    val selected: ObservableField<Boolean> get() = checked

    val command = ActionCommand<Any?> {
        when (kind) {
            1 -> viewModel.selectType(position, name)
            2 -> viewModel.selectArea(position, name)
            3 -> viewModel.selectYear(position, name)
            4 -> viewModel.selectSort(position, name)
        }
    }
}
