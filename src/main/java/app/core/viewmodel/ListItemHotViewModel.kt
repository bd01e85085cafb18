package app.core.viewmodel

import aam.ecn.command.ActionCommand

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * One video cell of the recommend and "more" lists: poster, name, badge, score (movies) or
 * remarks (series); a tap opens the video.
 */
open class ListItemHotViewModel(
    val entry: VideoDetailEntity,
    private val onOpen: (VideoDetailEntity) -> Unit
) {

    val clickCommand = ActionCommand<Any?> { onOpen(entry) }

    val title = ObservableField(SpannableString(entry.vod_douban_score ?: ""))

    val subtitle = ObservableField(entry.remarks ?: "")

    val drawable: Drawable?
        get() = if (entry.icon_type == 0) null
        else ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_index_badge)
}
