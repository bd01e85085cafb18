package aam.ecn.ViewModels

import androidx.databinding.ObservableField

/**
 * A row of the video detail's comment list (item_k_plot_comment): author, time and text of one
 * comment, and its id for the row menu (report / delete).
 */
class CommentItem(val commentId: Int, name: String?, time: String?, content: String?) {
    val name = ObservableField<String>(name ?: "")
    val time = ObservableField<String>(time ?: "")
    val content = ObservableField<String>(content ?: "")
}
