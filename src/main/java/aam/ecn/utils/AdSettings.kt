package aam.ecn.utils

/**
 * The ad-free check ([AdAvailabilityChecker.isAdFree]) under the name IndexContentListAdapter calls.
 */
object AdSettings {
    @JvmStatic
    fun isAdDisabled(): Boolean = AdAvailabilityChecker.isAdFree()
}
