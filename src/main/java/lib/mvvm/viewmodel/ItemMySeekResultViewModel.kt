package lib.mvvm.viewmodel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * A video cell of a home untitled module.
 */
class ItemMySeekResultViewModel(videoDetail: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    app.ui.viewmodel.ItemIndexContentListItemNoTitleViewModel(videoDetail, onOpen)
