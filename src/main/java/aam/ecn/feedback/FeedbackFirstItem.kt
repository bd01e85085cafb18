package aam.ecn.feedback

import aam.ecn.block.BlockItem
import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel

/** The header row of the feedback records list. */
class FeedbackFirstItem(viewModel: RiposteRecordViewModel, type: String) :
    BlockItem<RiposteRecordViewModel>(viewModel, type)
