package aam.ecn.event

/** Bus event: the feedback screen's loading flag. */
class LoadingEvent(val value: Boolean)
