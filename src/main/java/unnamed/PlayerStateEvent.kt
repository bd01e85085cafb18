package unnamed

/** Bus event: the player state changed (1 playing, 2 paused). */
class PlayerStateEvent(val state: Int)
