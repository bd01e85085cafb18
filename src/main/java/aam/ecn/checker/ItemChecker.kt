package aam.ecn.checker

import aam.ecn.model.DeviceItem

/** Checks on list items. */
object ItemChecker {
    /** True for no item, or a device item without a device. */
    @JvmStatic
    fun isEmpty(item: Any?): Boolean = item == null || (item is DeviceItem<*, *, *> && item.device == null)
}
