package aam.ecn.viewmodel

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel

/**
 * Recommend list row: the banner carousel of one module.
 */
class BannerViewModel(
    viewModel: BaseFootViewModel,
    entry: SouYeMultipleEntry,
    onOpen: (VideoDetailEntity) -> Unit
) : HomeVideoSlideItem(viewModel, entry, onOpen)
