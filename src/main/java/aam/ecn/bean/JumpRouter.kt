package aam.ecn.bean

import app.core.viewmodel.ListItemHotViewModel

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity

/**
 * One video row of a home module's "more" list.
 */
class JumpRouter(entry: VideoDetailEntity, onOpen: (VideoDetailEntity) -> Unit) :
    ListItemHotViewModel(entry, onOpen)
