package aam.ecn.viewmodel

import aam.ecn.hot.HotViewModel
import app.core.viewmodel.ItemViewModel
import app.ui.viewmodel.ItemIndexContentListItemNewViewModel

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R

/**
 * Home feed row: a "new" module, a three-column grid with "more" and "change".
 */
class ChartsItemViewModel(
    viewModel: BaseFootViewModel,
    entry: SouYeMultipleEntry,
    type: String,
    onOpen: (VideoDetailEntity) -> Unit
) : HotViewModel<ItemViewModel>(
    viewModel, entry, type, R.layout.item_index_content_list_item_new,
    { ItemIndexContentListItemNewViewModel(it, onOpen) }
)
