package aam.ecn.event

/** Bus event: the finished downloads, for the completed-downloads tab. */
class ObservableString(val entities: List<*>?)
