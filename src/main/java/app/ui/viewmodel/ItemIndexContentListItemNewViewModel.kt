package app.ui.viewmodel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * A video cell of a home "new" module.
 */
class ItemIndexContentListItemNewViewModel(videoDetail: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    app.core.viewmodel.ItemViewModel(videoDetail, onOpen)
