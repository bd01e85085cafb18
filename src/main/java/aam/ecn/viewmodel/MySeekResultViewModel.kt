package aam.ecn.viewmodel

import aam.ecn.hot.HotViewModel

import lib.mvvm.viewmodel.ItemMySeekResultViewModel

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R

/**
 * Home feed row: an untitled module, a three-column grid of its videos.
 */
class MySeekResultViewModel(
    viewModel: BaseFootViewModel,
    entry: SouYeMultipleEntry,
    type: String,
    onOpen: (VideoDetailEntity) -> Unit
) : HotViewModel<ItemMySeekResultViewModel>(
    viewModel, entry, type, R.layout.item_index_content_list_item_no_title,
    { ItemMySeekResultViewModel(it, onOpen) }
)
