package app.core.viewmodel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * One poster of a recommend "multiple" module.
 */
class ListItemMultipleViewModel(entry: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    ListItemHotViewModel(entry, onOpen)
