package aam.ecn.feedback

import aam.ecn.block.BlockItem
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel
import com.dalranor.gender.data.entry.own.fankui.RiposteRecordEntry

/**
 * One feedback record: its time and content, and the reply block (shown only when there is a
 * reply); the divider above it is hidden for the first record.
 */
class RecordItem(viewModel: RiposteRecordViewModel, val recordEntry: RiposteRecordEntry, type: String, index: Int) :
    BlockItem<RiposteRecordViewModel>(viewModel, type) {
    val visible = ObservableField(index > 0)
    val flag = ObservableField(!recordEntry.reply.isNullOrEmpty())
    val builder = ObservableField(replyText(recordEntry.reply ?: ""))
    val avatar = ObservableField<String>("")

    private fun replyText(reply: String): SpannableStringBuilder {
        val label = "客服回复："
        val text = SpannableStringBuilder(label).append(reply)
        text.setSpan(ForegroundColorSpan(0xFF3A6FD8.toInt()), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
