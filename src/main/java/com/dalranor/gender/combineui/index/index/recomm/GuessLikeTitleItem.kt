package com.dalranor.gender.combineui.index.index.recomm

import aam.ecn.block.BlockItem

import com.edam.floor.gen.root.BaseFootViewModel

/**
 * Recommend list row: the "guess you like" heading above the endless video rows.
 */
class GuessLikeTitleItem(viewModel: BaseFootViewModel) :
    BlockItem<BaseFootViewModel>(viewModel, IndexRecommListViewModel.TYPE_GUESS_TITLE)
