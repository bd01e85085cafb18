package aam.ecn.viewmodel

import aam.ecn.hot.HotViewModel

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R

/**
 * Recommend list row: a "new" module, a three-column grid with "more" and "change".
 */
class AdAvailabilityChecker(
    viewModel: BaseFootViewModel,
    entry: SouYeMultipleEntry,
    onOpen: (VideoDetailEntity) -> Unit
) : HotViewModel<JumpRouter>(
    viewModel, entry, "TYPE_RECOMM_NEW", R.layout.item_index_recomm_list_item_new,
    { JumpRouter(it, onOpen) }
)
