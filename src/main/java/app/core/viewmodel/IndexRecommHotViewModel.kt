package app.core.viewmodel

import aam.ecn.hot.HotViewModel

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R

/**
 * Recommend list row: a hot module, a two-column grid of its videos.
 */
class IndexRecommHotViewModel(
    viewModel: BaseFootViewModel,
    entry: SouYeMultipleEntry,
    onOpen: (VideoDetailEntity) -> Unit
) : HotViewModel<ListItemHotViewModel>(
    viewModel, entry, "TYPE_RECOMM_HOT", R.layout.item_index_recomm_list_item_hot,
    { ListItemHotViewModel(it, onOpen) }
)
