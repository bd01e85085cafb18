package aam.ecn.hot

import aam.ecn.block.BlockItem
import aam.ecn.command.ActionCommand

import android.os.Bundle

import androidx.databinding.ObservableArrayList

import com.dalranor.gender.combineui.index.index.morelist.IndexMoreListActivity
import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding

import java.util.Collections

/**
 * Home feed row: one module (hot, new, no-title, recommend) shown as a grid of its videos
 * under the module name. "More" opens the module's full list, "change" shows the next videos.
 */
open class HotViewModel<C>(
    viewModel: BaseFootViewModel,
    val entry: SouYeMultipleEntry,
    type: String,
    cellLayout: Int,
    cell: (VideoDetailEntity) -> C
) : BlockItem<BaseFootViewModel>(viewModel, type) {

    val items = ObservableArrayList<C>()

    val itemBinding: ItemBinding<C> = ItemBinding.of(5, cellLayout)

    private val host = viewModel

    val moreCommand = ActionCommand<Any?> {
        val bundle = Bundle()
        bundle.putString("videoTitle", entry.module_name)
        bundle.putInt("videoModuleId", entry.module_id)
        host.launchActivity(IndexMoreListActivity::class.java, bundle)
    }

    val changeCommand = ActionCommand<Any?> {
        if (items.size > PAGE) {
            val rotated = ArrayList(items)
            Collections.rotate(rotated, -PAGE)
            items.clear()
            items.addAll(rotated)
        }
    }

    /** The section header's two buttons, read as title and subtitle by the "new" row. */
    val title get() = moreCommand
    val subtitle get() = changeCommand

    init {
        entry.block_list?.forEach { block ->
            block.vod_info?.let { items.add(cell(it)) }
        }
    }

    companion object {
        private const val PAGE = 6
    }
}
