/*
 * A channel chip on the filter page. It starts selected when its entry id equals the given type
 * id, and a tap hands its position and entry to the page's selectChannel.
 */
package app.base.viewmodel

import aam.ecn.command.ActionCommand

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel
import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry

/** Channel chip of the filter content page. */
class ItemFiltrateContentTypeViewModel(
    val viewModel: FiltrateContentPageViewModel,
    val entry: FilterateResultFilterEntry,
    val position: Int,
    typeId: Int
) {
    val selected = ObservableField<Boolean>(entry.id == typeId)

    val command = ActionCommand<Any?> { viewModel.selectChannel(position, entry) }
}
