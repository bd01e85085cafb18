package app.module.viewmodel

import aam.ecn.command.ActionCommand
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean

/**
 * An issue row of a variety show's episode list (item_k_plot_variety_set_num): title, subtitle,
 * whether it is playing, and the tap that plays it.
 */
class SetNumViewModel(
    private val viewModel: KPlotDetailViewModel,
    val bean: VideoDetailBean,
    val index: Int
) {
    val title = ObservableField<String>(bean.title)
    val subtitle = ObservableField<String>(bean.title_desc)
    val selected = ObservableField<Boolean>(false)
    val viewCommand = ActionCommand<Any?> { viewModel.loadPlayInfo(index) }
}
