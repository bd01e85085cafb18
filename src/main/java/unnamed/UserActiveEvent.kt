package unnamed

/** Bus event: the user is active on the playing video. */
class UserActiveEvent
