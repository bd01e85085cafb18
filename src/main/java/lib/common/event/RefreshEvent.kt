package lib.common.event

/** Bus event: a download changed state, the downloading list reloads. */
class RefreshEvent
