package app.mvvm.seek

import aam.ecn.command.ActionCommand
import aam.ecn.seekitem.ItemMySeekResultViewModel

import android.text.SpannableString

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.seek.MySeekViewModel

/** Suggestion row under the search box, the typed keyword marked; a tap searches for the name. */
class MySeekExtendViewModel(val viewModel: MySeekViewModel, val name: String, val keyword: String) {

    val text = ObservableField<SpannableString>(ItemMySeekResultViewModel.highlight(name, keyword))

    val searchText = ActionCommand<Any?> {
        viewModel.searchInput.set(name)
        viewModel.clearCommand.execute(Unit)
    }
}
