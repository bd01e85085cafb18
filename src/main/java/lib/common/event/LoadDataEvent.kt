package lib.common.event

/** Bus event: a reward ad finished, the free-ad page reloads. */
class LoadDataEvent
