package app.mvvm.result

import aam.ecn.seekitem.ItemMySeekResultViewModel

import com.dalranor.gender.combineui.seek.result.MySeekResultViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/** The comic search-result row: the common result row under the name its binding uses. */
class SeekResultComicViewModel(
    viewModel: MySeekResultViewModel,
    videoDetail: VideoDetailEntity,
    type: String,
    keyword: String
) : ItemMySeekResultViewModel(viewModel, videoDetail, type, keyword)
