package aam.ecn.settings

/**
 * The daily reward quota ([AppSettings.getRewardLimit], [AppSettings.getRewardCount]) under the
 * names the free-ad page's view models read.
 */
object AdFreeCounter {
    @JvmStatic
    fun getAdTotal(): Int = AppSettings.getRewardLimit()

    @JvmStatic
    fun getAdWatched(): Int = AppSettings.getRewardCount()
}
