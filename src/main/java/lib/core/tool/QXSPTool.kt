package lib.core.tool

import aam.ecn.utils.AdAvailabilityChecker

/** The avatar upload page's title and its avatar image's address (the user's stored avatar). */
object QXSPTool {
    @JvmStatic
    fun getPageTitle(): String = "头像"

    @JvmStatic
    fun getToolbarTitle(): String = AdAvailabilityChecker.deviceId()
}
