/*
 * Wraps one video entity for data binding. Its text fields copy the entity's values once, when the
 * cell is created, while the badge is worked out again on every read. Paired getters give the same
 * field or command a second name, so layouts using either name bind the same value.
 */
package aam.ecn.hot

import aam.ecn.command.ActionCommand

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * One video cell of the home lists (hot, new, no-title): cover, name, badge,
 * score (movies) or remarks (series); a tap opens the video.
 */
open class HotItemViewModel(
    val videoDetail: VideoDetailEntity,
    private val onOpen: (VideoDetailEntity) -> Unit
) {

    val command = ActionCommand<Any?> { onOpen(videoDetail) }

    val clickCommand get() = command

    val entity get() = videoDetail

    /**
     * Filled from vod_douban_score; a null score becomes empty text.
     */
    val titleField = ObservableField(SpannableString(videoDetail.vod_douban_score ?: ""))

    val spannableTitle get() = titleField

    val subtitleField = ObservableField(videoDetail.remarks ?: "")

    val title get() = subtitleField

    val badgeDrawable: Drawable?
        get() = if (videoDetail.icon_type == 0) null
        else ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_index_badge)

    val coverDrawable: Drawable? get() = badgeDrawable

    val drawable: Drawable? get() = badgeDrawable
}
