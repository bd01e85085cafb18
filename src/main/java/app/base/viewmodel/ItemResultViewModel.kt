/*
 * Binds one filter result: title and remarks as observable fields, a badge drawable, and a command
 * that hands the video to ReportUtil.openVideo.
 */
package app.base.viewmodel

import aam.ecn.command.ActionCommand
import app.common.support.ReportUtil

import android.graphics.drawable.Drawable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/** Result row of the filter content page: cover, name, remarks and badge; a tap opens the video. */
class ItemResultViewModel(val viewModel: FiltrateContentPageViewModel, val videoDetail: VideoDetailEntity) {

    /**
     * A missing name becomes an empty title rather than null.
     */
    val title = ObservableField(SpannableString(videoDetail.vod_name ?: ""))

    val subtitle = ObservableField(videoDetail.remarks ?: "")

    /**
     * Evaluated on every access: icon_type 0 means no badge, and any other value loads
     * bg_index_badge through the application.
     */
    val drawable: Drawable?
        get() = if (videoDetail.icon_type == 0) null
        else ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_index_badge)

    val command = ActionCommand<Any?> {
        ReportUtil.openVideo(viewModel, videoDetail.id, -1, videoDetail.is_selected)
    }
}
