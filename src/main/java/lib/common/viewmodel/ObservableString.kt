package lib.common.viewmodel

import aam.ecn.command.ActionCommand

import com.dalranor.gender.combineui.filtrate.FiltrateViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/** Result row of the filter tab: a video cover with its name; a tap opens the video. */
class ObservableString(val viewModel: FiltrateViewModel, val entity: VideoDetailEntity) {

    val videoDetail: VideoDetailEntity get() = entity

    val command = ActionCommand<Any?> { viewModel.toggleFavorite(entity) }
}
