package app.core.model

import aam.ecn.command.ActionCommand
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean

/**
 * An episode cell of the video detail's episode row (item_k_plot_video_set_num): its label, whether
 * it is the one playing, and the tap that plays it (the binding reads the tap as "adSource").
 */
open class VideoSetNumModel(
    private val viewModel: KPlotDetailViewModel,
    val bean: VideoDetailBean,
    val index: Int
) {
    val text = ObservableField<String>(if (bean.title.isNullOrEmpty()) "${bean.collection}" else bean.title)
    val selected = ObservableField<Boolean>(false)
    val adSource = ActionCommand<Any?> { viewModel.loadPlayInfo(index) }
}
