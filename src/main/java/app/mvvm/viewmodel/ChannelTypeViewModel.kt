package app.mvvm.viewmodel

import aam.ecn.command.ActionCommand

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.filtrate.FiltrateViewModel
import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry

/**
 * Channel chip of the filter tab: shows the channel name and selects it on a tap.
 * The chip list of FiltrateViewModel reads the state as `checked`, the binding as `selected`.
 */
class ChannelTypeViewModel(
    val viewModel: FiltrateViewModel,
    val entry: FilterateResultFilterEntry,
    val position: Int,
    typeId: Int
) {
    val checked = ObservableField<Boolean>(entry.id == typeId)

    val selected: ObservableField<Boolean> get() = checked

    val command = ActionCommand<Any?> { viewModel.selectChannel(position, entry) }
}
