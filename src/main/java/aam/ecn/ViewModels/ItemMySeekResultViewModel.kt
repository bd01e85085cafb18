package aam.ecn.ViewModels

import app.core.model.VideoSetNumModel
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean

/** The episode cell under the name the episode-row adapter casts to. */
class ItemMySeekResultViewModel(viewModel: KPlotDetailViewModel, bean: VideoDetailBean, index: Int) :
    VideoSetNumModel(viewModel, bean, index)
