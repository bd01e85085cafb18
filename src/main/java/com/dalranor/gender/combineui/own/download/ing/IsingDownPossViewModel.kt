/*
 * Builds the downloading list from two sources. loadDownloads reads the stored download rows, then
 * asks the local download engine for its state when a port is set. showDownloads then runs on the
 * main looper. It matches each row to the engine entry whose resource equals its streamid.
 * Finished rows are marked complete, saved and posted on the bus for the completed tab. Unfinished
 * rows that the engine knows become list items. selectedRows is shared by the select-all, delete
 * and OK commands. Both OK and cancel end by raising deleteEvent again, which closes the dialog
 * the fragment opened.
 */
package com.dalranor.gender.combineui.own.download.ing

import aam.ecn.bus.RxBus
import aam.ecn.command.ActionCommand
import aam.ecn.event.ObservableString
import aam.ecn.http.HttpUtil
import aam.ecn.storage.UserDao
import aam.ecn.utils.JsonUtil
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.own.download.ing.item.ItemIsingDownPossViewModel
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.google.gson.reflect.TypeToken
import com.magiccity.dragon.qxsp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.Response
import java.io.IOException

/**
 * The downloading tab: asks the local download engine for the state of every download, shows the
 * unfinished ones as rows and hands the finished ones to the completed tab.
 */
class IsingDownPossViewModel(application: Application) : BaseFootViewModel(application) {

    /**
     * Set by the fragment from ResourceEvents of type 0.
     */
    val selected = ObservableBoolean(false)
    val emptyVisible = ObservableBoolean(true)
    val items = ObservableArrayList<ItemIsingDownPossViewModel>()
    val itemBinding: ItemBinding<ItemIsingDownPossViewModel> = ItemBinding.of(5, R.layout.item_my_is_downloading)
    /**
     * selectedList() returns this same list, not a copy, so additions through it count for delete
     * and OK.
     */
    private val selectedRows = ArrayList<ItemIsingDownPossViewModel>()
    private val allText = ObservableField("全选")
    val deleteEvent = SingleLiveEvent<Void>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun selectedList(): MutableList<ItemIsingDownPossViewModel> = selectedRows

    fun selectedItems(): List<ItemIsingDownPossViewModel> = items

    fun toggleAllAction(): ObservableField<String> = allText

    val selectAllCommand = ActionCommand<Any?> {
        // The label decides the direction. With three items and the label "全选", all three are
        // marked and listed, and the label becomes "取消全选". The next press unmarks all of them and
        // leaves the list empty.
        val all = allText.get() == "全选"
        selectedRows.clear()
        items.forEach {
            it.selected.set(all)
            if (all) selectedRows.add(it)
        }
        allText.set(if (all) "取消全选" else "全选")
    }

    val deleteCommand = ActionCommand<Any?> {
        // With nothing selected, delete does nothing and no dialog opens.
        if (selectedRows.isNotEmpty()) deleteEvent.call()
    }

    /** Delete dialog: OK removes the selected downloads from the engine and the list. */
    val eventCMDOK = ActionCommand<Any?> {
        selectedRows.forEach {
            // The engine's answer is ignored. The download is dropped from the store and the list
            // in the same pass whether or not this request succeeds.
            HttpUtil.get("http://127.0.0.1:${MyApplication.port}/download_control?resource=${it.downloadInfoEntry.resource}&type=5",
                object : HttpUtil.Callback {
                    override fun onResponse(response: Response) {}
                    override fun onFailure(e: IOException) {}
                })
            it.pollTimer?.stop()
            // Every stored row whose streamid equals the download's resource is deleted, not only
            // the first.
            UserDao.getInstance().queryHistory().filter { row -> row.streamid == it.downloadInfoEntry.resource }
                .forEach(UserDao.getInstance()::delete)
            items.remove(it)
        }
        selectedRows.clear()
        allText.set("全选")
        emptyVisible.set(items.isEmpty())
        // The fragment finds its dialog showing and dismisses it.
        deleteEvent.call()
    }

    val eventCMDCancel = ActionCommand<Any?> { deleteEvent.call() }

    fun loadDownloads() {
        val entities: List<VideoDownloadEntity> = UserDao.getInstance().queryHistory()
        // With no engine, every row gets no engine entry. Only rows already marked complete move
        // to the completed tab; unfinished rows are shown nowhere.
        if (MyApplication.port <= 0) { // the download engine is not running
            showDownloads(entities, emptyList())
            return
        }
        HttpUtil.get("http://127.0.0.1:${MyApplication.port}/control?msg=download_info", object : HttpUtil.Callback {
            override fun onResponse(response: Response) {
                // A missing body or one that fails the JSON check gives an empty list, which is
                // handled like an engine with no downloads.
                val body = response.body()?.string()
                val infos: List<DownloadInfoEntry> =
                    if (JsonUtil.isJson(body, DownloadInfoEntry::class.java))
                        JsonUtil.fromJson(body, object : TypeToken<List<DownloadInfoEntry>>() {}.type)
                    else emptyList()
                // The result is applied on the main looper so the bound list and flags change
                // there.
                mainHandler.post { showDownloads(entities, infos) }
            }

            override fun onFailure(e: IOException) {
                mainHandler.post { showDownloads(entities, emptyList()) }
            }
        })
    }

    private fun showDownloads(entities: List<VideoDownloadEntity>, infos: List<DownloadInfoEntry>) {
        items.forEach { it.pollTimer?.stop() }
        items.clear()
        selectedRows.clear()
        allText.set("全选")
        val done = ArrayList<VideoDownloadEntity>()
        for (entity in entities) {
            // Rows are matched by streamid against the engine's resource, taking the first match.
            val info = infos.firstOrNull { it.resource == entity.streamid }
            // Example: a row with complete 0 whose engine status is 4 is saved with complete 1 and
            // moved to done. The same row with any other status becomes a list item. With no
            // engine entry it is dropped.
            if (entity.complete == 1 || (info != null && info.download_status == 4)) {
                // apply changes the entity in place, so the posted done list also holds complete
                // 1.
                if (entity.complete != 1) UserDao.getInstance().insert(entity.apply { complete = 1 })
                done.add(entity)
            } else if (info != null) {
                items.add(ItemIsingDownPossViewModel(this, info, entities, false))
            }
        }
        emptyVisible.set(items.isEmpty())
        // The finished rows are posted even when there are none, so the completed tab also learns
        // of an empty result.
        RxBus.getDefault().post(ObservableString(done))
    }

    /**
     * Each row's poll timer is stopped so none keeps running after the view model is cleared.
     */
    override fun onCleared() {
        items.forEach { it.pollTimer?.stop() }
        super.onCleared()
    }
}
