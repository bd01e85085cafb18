package aam.ecn.feedback

import aam.ecn.block.BlockItem
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel
import com.dalranor.gender.data.entry.own.fankui.RiposteRecordEntry

/**
 * One feedback record: its time and content; the divider above it is hidden for the first record.
 */
class RecordItem(viewModel: RiposteRecordViewModel, val recordEntry: RiposteRecordEntry, type: String, index: Int) :
    BlockItem<RiposteRecordViewModel>(viewModel, type) {
    val visible = ObservableField(index > 0)
    val flag = ObservableField(true)
    val builder = ObservableField(SpannableStringBuilder(recordEntry.content ?: ""))
    val avatar = ObservableField<String>("")
}
