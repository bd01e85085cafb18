package lib.core.event

/** Bus event: the user logged out. */
class LogoutEvent
