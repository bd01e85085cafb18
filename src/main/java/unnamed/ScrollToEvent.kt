package unnamed

/** Bus event: scroll the short-video list to an episode. */
class ScrollToEvent(val position: Int, val current: Int)
