package app.common.event

/** Bus event: the player's screen lock was toggled. */
class LockedMessage
