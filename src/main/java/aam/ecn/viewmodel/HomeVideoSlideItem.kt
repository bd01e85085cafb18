package aam.ecn.viewmodel

import aam.ecn.block.BlockItem

import androidx.lifecycle.MutableLiveData

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.BlockListEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel

/**
 * Home feed row: the banner carousel of one module. A tapped in-app banner posts its video to
 * vodInfoLiveData and openVod hands it to the list's opener.
 */
open class HomeVideoSlideItem(
    viewModel: BaseFootViewModel,
    val entry: SouYeMultipleEntry,
    private val onOpen: (VideoDetailEntity) -> Unit
) : BlockItem<BaseFootViewModel>(viewModel, "TYPE_HOME_VIDEO_SLIDE") {

    val blocks: List<BlockListEntry>? get() = entry.block_list

    val moduleId: Int get() = entry.module_id

    var isAdInserted: Boolean = false

    val vodInfoLiveData = MutableLiveData<VideoDetailEntity>()

    val vodNavigator = VodNavigator()

    inner class VodNavigator {
        fun openVod() {
            vodInfoLiveData.value?.let { onOpen(it) }
        }
    }
}
