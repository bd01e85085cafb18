package aam.ecn.settings

import android.content.Context
import android.content.SharedPreferences
import com.dalranor.gender.root.init.MyApplication

/**
 * App-wide settings flags, kept in SharedPreferences: youth mode, ad SDK state, p2p config, the
 * charts cache key, the daily reward-ad quota and the user id it belongs to.
 */
object AppSettings {

    private const val FILE = "app_settings"

    private val prefs: SharedPreferences
        get() = MyApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Youth mode ("青少年模式"). */
    @JvmStatic
    fun getIsQsn(): Boolean = prefs.getBoolean("is_qsn", false)

    @JvmStatic
    fun setIsQsn(value: Boolean) = prefs.edit().putBoolean("is_qsn", value).apply()

    /** Whether youth mode has already filtered the ads (one flag under two names). */
    @JvmStatic
    fun isQsnDone(): Boolean = prefs.getBoolean("qsn_done", false)

    @JvmStatic
    fun isAdBlocked(): Boolean = isQsnDone()

    /** Ad SDK state: 1 initialised, 0 no SDK id, 2 failed. */
    @JvmStatic
    fun getSdkStatus(): Int = prefs.getInt("sdk_status", 0)

    @JvmStatic
    fun setSdkStatus(status: Int) = prefs.edit().putInt("sdk_status", status).apply()

    /** The ad SDK state under the name the free-ad page reads (2 = failed, fetch again). */
    @JvmStatic
    fun getAdMode(): Int = getSdkStatus()

    @JvmStatic
    fun setLastSplashTime(time: Long) = prefs.edit().putLong("last_splash_time", time).apply()

    @JvmStatic
    fun saveP2pConfig(config: String?) = prefs.edit().putString("p2p_config", config).apply()

    @JvmStatic
    fun getP2pConfig(): String? = prefs.getString("p2p_config", null)

    /** Key of the last list the cache stored; null when nothing was cached. */
    @JvmStatic
    fun getCacheKey(): String? = prefs.getString("cache_key", null)

    @JvmStatic
    fun setCacheKey(key: String?) = prefs.edit().putString("cache_key", key).apply()

    /** Reward videos to watch per day for a day without ads. */
    @JvmStatic
    fun getRewardLimit(): Int = prefs.getInt("reward_limit", 5)

    /** Reward videos watched today. */
    @JvmStatic
    fun getRewardCount(): Int = prefs.getInt("reward_count", 0)

    @JvmStatic
    fun setRewardCount(count: Int) = prefs.edit().putInt("reward_count", count).apply()

    /** Set once today's quota is watched: no ads for the rest of the day. */
    @JvmStatic
    fun setRewardFinished(finished: Boolean) = prefs.edit().putBoolean("reward_finished", finished).apply()

    @JvmStatic
    fun isRewardFinished(): Boolean = prefs.getBoolean("reward_finished", false)

    /** The user (signature) and day the reward counts belong to. */
    @JvmStatic
    fun getUserId(): String = prefs.getString("user_id", "") ?: ""

    @JvmStatic
    fun setUserId(userId: String) = prefs.edit().putString("user_id", userId).apply()

    @JvmStatic
    fun getRewardDay(): String = prefs.getString("reward_day", "") ?: ""

    @JvmStatic
    fun setRewardDay(day: String) = prefs.edit().putString("reward_day", day).apply()
}
