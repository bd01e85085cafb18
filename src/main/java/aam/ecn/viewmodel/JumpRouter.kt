package aam.ecn.viewmodel

import app.core.viewmodel.ListItemHotViewModel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * One video cell of a recommend "new" module.
 */
class JumpRouter(entry: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    ListItemHotViewModel(entry, onOpen)
