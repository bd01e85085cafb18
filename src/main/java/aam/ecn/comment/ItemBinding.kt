package aam.ecn.comment

import android.text.Spanned
import androidx.databinding.ObservableField

/** A comment's text row (item_k_plot_comment_content): the comment as styled text. */
class ItemBinding(content: Spanned?) {
    val contentText = ObservableField<Spanned>(content)
}
