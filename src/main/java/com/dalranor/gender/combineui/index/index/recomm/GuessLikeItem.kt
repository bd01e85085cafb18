package com.dalranor.gender.combineui.index.index.recomm

import aam.ecn.block.BlockItem
import aam.ecn.command.ActionCommand

import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.gen.root.BaseFootViewModel

/**
 * Recommend list row: one "guess you like" video: cover, name and remarks; a tap opens it.
 */
class GuessLikeItem(
    viewModel: BaseFootViewModel,
    val entry: VideoDetailEntity,
    onOpen: (VideoDetailEntity) -> Unit
) : BlockItem<BaseFootViewModel>(viewModel, IndexRecommListViewModel.TYPE_GUESS) {

    val clickCommand = ActionCommand<Any?> { onOpen(entry) }
}
