/*
 * Wraps one grouped row of the completed tab. Its display getters read the group's first entity. A
 * tap flips selected or asks the parent to open the row, depending on the parent's selectState.
 */
package com.dalranor.gender.combineui.own.download.complete

import aam.ecn.command.ActionCommand
import androidx.databinding.ObservableBoolean
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity

/** A finished download (one video, one or more episodes). */
class ItemDownPossCompleteViewModel(val viewModel: DownPossCompleteViewModel, val entities: ArrayList<VideoDownloadEntity>) {
    val selected = ObservableBoolean(false)
    val selectMode: ObservableBoolean get() = viewModel.selectState
    /**
     * Requires a non-empty list. setEntities only builds groups that hold at least one entity.
     */
    val coverUrl: String? get() = entities[0].coverUrl
    val name: String? get() = entities[0].name
    /**
     * For example, 3 entities give 已下载3集, and a single entity gives an empty string.
     */
    val countText: String get() = if (entities.size > 1) "已下载${entities.size}集" else ""

    val itemCommand = ActionCommand<Any?> {
        if (viewModel.selectState.get()) selected.set(!selected.get()) else viewModel.open(this)
    }
}
