/*
 * Binds one recommended title on the video detail screen. It holds observable fields for the name,
 * blurb, tag and year, a green placeholder, and an episode label, plus a command that opens the
 * detail screen through the detail view model.
 */
package aam.ecn.viewmodel

import aam.ecn.command.ActionCommand
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * A recommended title on the video detail screen (item_k_plot_my_source); a tap opens its detail.
 */
class PlotMySourceViewModel(private val viewModel: KPlotDetailViewModel, val entity: VideoDetailEntity) {
    val placeholder: Drawable = ColorDrawable(0xFF42BD56.toInt())
    val nameField = ObservableField<String>(entity.vod_name)
    val titleField = ObservableField<SpannableString>(SpannableString(entity.vod_name ?: ""))
    val subtitleField = ObservableField<String>(entity.vod_blurb)
    val categoryField = ObservableField<String>(entity.vod_tag)
    val summaryField = ObservableField<String>(entity.vod_blurb)
    val durationField = ObservableField<String>(entity.vod_year)
    /**
     * A finished series shows its total, e.g. 40集全. Otherwise it shows the latest episode, e.g.
     * 更新至12集, or the remarks when no serial is set.
     */
    val episodeField = ObservableField<String>(
        if (entity.vod_isend == 1) "${entity.vod_total}集全" else if (entity.vod_serial.isNullOrEmpty()) entity.remarks else "更新至${entity.vod_serial}集"
    )

    fun getCommand(): ActionCommand<Any?> = ActionCommand {
        val bundle = Bundle()
        // The detail screen receives the title's id under the key id.
        bundle.putInt("id", entity.id)
        viewModel.launchActivity(KPlotDetailActivity::class.java, bundle)
    }
}
