package unnamed

/** Bus event: the user tapped retry on a failed video. */
class PlayRetryEvent
