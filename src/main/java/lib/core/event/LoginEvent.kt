package lib.core.event

/** Bus event: the user logged in. */
class LoginEvent
