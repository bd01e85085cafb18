package aam.ecn.event

import androidx.databinding.ObservableBoolean

/** Bus event: the edit/select state of a list tab (type = the tab). */
class ResourceEvent(val type: Int, val state: ObservableBoolean?, val checked: ObservableBoolean?)
