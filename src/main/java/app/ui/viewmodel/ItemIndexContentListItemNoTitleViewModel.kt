package app.ui.viewmodel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * A video cell of a home untitled module.
 */
open class ItemIndexContentListItemNoTitleViewModel(videoDetail: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    aam.ecn.hot.HotItemViewModel(videoDetail, onOpen)
