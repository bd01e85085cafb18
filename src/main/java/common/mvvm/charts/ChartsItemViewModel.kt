package common.mvvm.charts

import aam.ecn.command.ActionCommand
import app.common.support.ReportUtil

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel

/** One ranked video of a chart: its place, cover and texts; a tap opens the video. */
class ChartsItemViewModel(val viewModel: BaseFootViewModel, val entity: VideoDetailEntity, position: Int) {

    val rank: String = (position + 1).toString()

    /** The first three places are marked. */
    val top: Boolean = position < 3

    val title: String = entity.vod_name ?: ""

    val subtitle: String = listOf(entity.vod_year, entity.vod_area, entity.vod_tag)
        .filter { !it.isNullOrEmpty() }.joinToString(" / ")

    val score: String = entity.vod_douban_score ?: ""

    val command = ActionCommand<Any?> {
        ReportUtil.openVideo(viewModel, entity.id, -1, entity.is_selected)
    }
}
