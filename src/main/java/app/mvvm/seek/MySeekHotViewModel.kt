package app.mvvm.seek

import aam.ecn.command.ActionCommand

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.dalranor.gender.combineui.seek.MySeekViewModel
import com.dalranor.gender.data.entry.index.HotSearchEntry
import com.magiccity.dragon.qxsp.R

/** Hot-search row: a tap searches for its name. */
class MySeekHotViewModel(val viewModel: MySeekViewModel, val entry: HotSearchEntry) {

    /** The "hot" mark after the name, for entries of hot_type 1. */
    val icon: Drawable?
        get() = if (entry.hot_type == 1) ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_seek_hot) else null

    val title = ActionCommand<Any?> {
        viewModel.searchInput.set(entry.name)
        viewModel.clearCommand.execute(Unit)
    }
}
