/*
 * Holds the completed-downloads list. setEntities groups VideoDownloadEntity rows by id into one
 * item view model per video, and emptyVisible tracks whether any rows remain. In select mode,
 * selectAllCommand and deleteCommand act on each row's selected flag. Outside select mode, a row
 * tap reaches open, which chooses the screen by the row's entity count. Rows read selectState, but
 * nothing in this class changes it.
 */
package com.dalranor.gender.combineui.own.download.complete

import aam.ecn.command.ActionCommand
import aam.ecn.http.HttpUtil
import aam.ecn.storage.UserDao
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondActivity
import com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteActivity
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.BaseFootViewModel
import com.magiccity.dragon.qxsp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The completed tab: finished downloads grouped by video; a movie plays at once, a series opens
 * its episode list.
 */
class DownPossCompleteViewModel(application: Application) : BaseFootViewModel(application) {

    val selectState = ObservableBoolean(false)
    val emptyVisible = ObservableBoolean(true)
    val selectAllText = ObservableField("全选")
    val items = ObservableArrayList<ItemDownPossCompleteViewModel>()
    val itemBinding: ItemBinding<ItemDownPossCompleteViewModel> = ItemBinding.of(5, R.layout.item_my_is_download_complete)

    fun setEntities(entities: ArrayList<VideoDownloadEntity>) {
        items.clear()
        // groupBy keeps the order in which ids first appear, and the order of entities within each
        // group. For example, ids [7, 3, 7] give two rows, and the first row holds two entities.
        // Each group is copied into a new ArrayList because the row's constructor takes an
        // ArrayList.
        entities.groupBy { it.id }.values.forEach { items.add(ItemDownPossCompleteViewModel(this, ArrayList(it))) }
        emptyVisible.set(items.isEmpty())
    }

    val selectAllCommand = ActionCommand<Any?> {
        // The label also serves as the state. While it reads 全选 the command selects every row and
        // switches the label to 取消全选; otherwise it clears every row and switches the label back.
        val all = selectAllText.get() == "全选"
        items.forEach { it.selected.set(all) }
        selectAllText.set(if (all) "取消全选" else "全选")
    }

    val deleteCommand = ActionCommand<Any?> {
        // Collecting the chosen rows into a separate list first lets the loop remove rows from
        // items without modifying the list it is iterating over.
        val chosen = items.filter { it.selected.get() }
        chosen.forEach { row ->
            row.entities.forEach {
                // For each episode, removes the database record through UserDao, then sends a
                // download_control request for its streamid to the local port in
                // MyApplication.port. The callback is empty, so the request's outcome is not
                // checked.
                UserDao.getInstance().delete(it)
                HttpUtil.get("http://127.0.0.1:${MyApplication.port}/download_control?resource=${it.streamid}&type=5", object : HttpUtil.Callback {})
            }
            items.remove(row)
        }
        // The label resets even when nothing was selected.
        selectAllText.set("全选")
        emptyVisible.set(items.isEmpty())
    }

    fun open(row: ItemDownPossCompleteViewModel) {
        val bundle = Bundle()
        // A row with one entity opens the player directly with flag false. Two or more entities
        // open DownPossCompleteSecondActivity with the whole list.
        if (row.entities.size == 1) {
            bundle.putSerializable("videoDownloadEntry", row.entities[0])
            bundle.putSerializable("videoDownloadList", row.entities)
            bundle.putBoolean("flag", false)
            startActivityWithBundle(MyDownPossLookCompleteActivity::class.java, bundle)
        } else {
            bundle.putSerializable("entityList", row.entities)
            startActivityWithBundle(DownPossCompleteSecondActivity::class.java, bundle)
        }
    }
}
