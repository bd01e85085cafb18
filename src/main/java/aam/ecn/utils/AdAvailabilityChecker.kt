package aam.ecn.utils

import aam.ecn.settings.AppSettings
import aam.ecn.storage.AppSettings as CounterStore
import android.content.Context
import app.common.util.SignatureConfig
import com.dalranor.gender.root.init.MyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user's ad state: VIP, today's reward quota done (no ads for the rest of the day), the ad
 * switch, free downloads left, and the profile texts.
 */
object AdAvailabilityChecker {

    private val prefs
        get() = MyApplication.getContext().getSharedPreferences("user_state", Context.MODE_PRIVATE)

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** On a new day, or for another user, the reward quota starts again. */
    @JvmStatic
    fun refresh() {
        if (AppSettings.getRewardDay() != today()) {
            restartQuota()
            AppSettings.setRewardDay(today())
        }
    }

    /** The reward quota and the free-ad page's per-source counts (keys 15 and 16) start again. */
    private fun restartQuota() {
        AppSettings.setRewardCount(0)
        AppSettings.setRewardFinished(false)
        CounterStore.getInstance().run { setInt(15, 0); setInt(16, 0) }
    }

    @JvmStatic
    fun clear() = refresh()

    /** Resets the reward quota when the day or the user changed, and keeps the current user. */
    @JvmStatic
    fun clearValue() {
        if (AppSettings.getUserId() != SignatureConfig.getSignature()) {
            restartQuota()
            AppSettings.setUserId(SignatureConfig.getSignature())
        }
        refresh()
    }

    @JvmStatic
    fun getUserId(context: Context?): String = AppSettings.getUserId()

    @JvmStatic
    fun isVip(): Boolean = prefs.getBoolean("is_vip", false)

    /** True when no ad should show: a VIP, or today's reward quota is watched. */
    @JvmStatic
    fun isAdFree(): Boolean =
        isVip() || (AppSettings.isRewardFinished() && AppSettings.getRewardDay() == today())

    @JvmStatic
    fun isAdDisabled(): Boolean = isAdFree()

    @JvmStatic
    fun isAvailable(): Boolean = isAdFree()

    /** 1 = always try the ad, whatever the entry's new-user setting. */
    @JvmStatic
    fun getUserStatus(): Int = prefs.getInt("user_status", 0)

    /** 1 = ads on. */
    @JvmStatic
    fun getAdSwitch(): Int = prefs.getInt("ad_switch", 1)

    /** The official website shown on the share image; empty when the server gave none. */
    @JvmStatic
    fun getWebsiteUrl(): String? = prefs.getString("website_url", "")

    @JvmStatic
    fun getLastAdTime(): Long = prefs.getLong("last_ad_time", 0L)

    @JvmStatic
    fun setLastAdTime(time: Long) = prefs.edit().putLong("last_ad_time", time).apply()

    @JvmStatic
    fun getFreeDownloadCount(): Int = prefs.getInt("free_download_count", 0)

    @JvmStatic
    fun setFreeDownloadCount(count: Int) = prefs.edit().putInt("free_download_count", count).apply()

    /** Avatar URL. */
    @JvmStatic
    fun deviceId(): String = prefs.getString("avatar", "") ?: ""

    @JvmStatic
    fun setAvatar(url: String) = prefs.edit().putString("avatar", url).apply()

    /** Account name. */
    @JvmStatic
    fun adBannerText(): String = prefs.getString("account", "") ?: ""

    @JvmStatic
    fun userIdText(): String = AppSettings.getUserId()

    /** True when there is no URL to load. */
    @JvmStatic
    fun isBlocked(url: String?): Boolean = url.isNullOrEmpty()
}
