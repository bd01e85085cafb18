/*
 * Lists the downloaded episodes of one video, one ListItem per entity, and takes the toolbar title
 * from the first entity's name. setEntities must run before play, because play passes the stored
 * list along with the chosen episode.
 */
package com.dalranor.gender.combineui.own.download.complete.second

import aam.ecn.command.ActionCommand
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import base.binding.item.ListItem
import com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteActivity
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The downloaded episodes of one video. Not a toolbar view model itself (its title getter is a
 * command); it holds one for the toolbar.
 */
class DownPossCompleteSecondViewModel(application: Application) : BaseFootViewModel(application) {

    @JvmField
    val toolbarViewModel = ToolbarCommonViewModel(application)
    val items = ObservableArrayList<ListItem>()
    val itemBinding: ItemBinding<ListItem> = ItemBinding.of(5, R.layout.item_my_is_download_complete_second)
    private val loading = ObservableBoolean(false)
    /**
     * Replaced wholesale by setEntities, with no copy. play copies it into an ArrayList so the
     * bundle receives a Serializable list.
     */
    private var entities: MutableList<VideoDownloadEntity> = ArrayList()
    /**
     * Running title closes the screen. Running subtitle does nothing.
     */
    val title = ActionCommand<Any?> { finish() }
    val subtitle = ActionCommand<Any?> { }

    /**
     * Starts false, and nothing in this class changes it.
     */
    fun isLoading(): ObservableBoolean = loading

    fun setEntities(list: MutableList<VideoDownloadEntity>) {
        entities = list
        // An empty list gives an empty title.
        toolbarViewModel.title.set(list.firstOrNull()?.name ?: "")
        items.clear()
        list.forEach { items.add(ListItem(this, it)) }
    }

    fun play(entity: VideoDownloadEntity) {
        val bundle = Bundle()
        bundle.putSerializable("videoDownloadEntry", entity)
        bundle.putSerializable("videoDownloadList", ArrayList(entities))
        // This path passes flag true. The completed tab's open passes false when it plays a
        // single-entity video directly.
        bundle.putBoolean("flag", true)
        startActivityWithBundle(MyDownPossLookCompleteActivity::class.java, bundle)
    }
}
