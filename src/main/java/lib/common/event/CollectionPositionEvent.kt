package lib.common.event

/** Bus event: an episode was chosen in the episode popup. */
class CollectionPositionEvent(val position: Int)
