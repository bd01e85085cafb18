package aam.ecn.Events

import aam.ecn.ViewModels.CommentItem

/** Bus event: a comment filter was chosen. */
class FilterEvent(val item: CommentItem, val position: Int)
