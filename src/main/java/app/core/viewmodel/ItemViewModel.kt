package app.core.viewmodel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * A video cell of a home "new" module.
 */
open class ItemViewModel(videoDetail: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    aam.ecn.hot.HotItemViewModel(videoDetail, onOpen)
