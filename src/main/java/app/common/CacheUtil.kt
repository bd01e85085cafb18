package app.common

import aam.ecn.settings.AppSettings
import android.content.Context
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.root.init.MyApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Local caches kept as JSON in SharedPreferences: lists by key ([CacheStore]) and the ad
 * positions ([AdInfoCache]).
 */
class CacheUtil {

    /** Lists cached by key, with the time they were stored. */
    object CacheStore {

        private const val MAX_AGE_MS = 60 * 60 * 1000L

        private val gson = Gson()

        private var enabled = true

        private val prefs
            get() = MyApplication.getContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE)

        /** While disabled, [put] stores nothing. */
        @JvmStatic
        fun setCacheEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        @JvmStatic
        fun save(key: String, value: Any) {
            prefs.edit()
                .putString(key, gson.toJson(value))
                .putLong(key + "_time", System.currentTimeMillis())
                .apply()
        }

        /** Stores the list and remembers its key as the current cache key. */
        @JvmStatic
        fun put(key: String, value: Any) {
            if (!enabled) return
            save(key, value)
            AppSettings.setCacheKey(key)
        }

        /** The cached list of [cls] under [key]; empty when there is none. */
        @JvmStatic
        fun <T> readData(key: String, cls: Class<T>): List<T> {
            val json = prefs.getString(key, null) ?: return ArrayList()
            val type = TypeToken.getParameterized(ArrayList::class.java, cls).type
            return gson.fromJson<ArrayList<T>>(json, type) ?: ArrayList()
        }

        @JvmStatic
        fun get(key: String, cls: Class<*>): Any = readData(key, cls)

        /** True when nothing is cached under [key] or it is older than an hour. */
        @JvmStatic
        fun isCacheExpired(key: String?): Boolean {
            if (key == null || !prefs.contains(key)) return true
            return System.currentTimeMillis() - prefs.getLong(key + "_time", 0L) > MAX_AGE_MS
        }
    }

    /** The ad positions last fetched. */
    object AdInfoCache {

        private const val KEY = "ad_info"

        private val gson = Gson()

        @JvmStatic
        fun save(context: Context, entry: AdInfoEntry) {
            context.getSharedPreferences("ad_cache", Context.MODE_PRIVATE).edit()
                .putString(KEY, gson.toJson(entry)).apply()
        }

        @JvmStatic
        fun <T> getAdInfo(context: Context, cls: Class<T>): T? {
            val json = context.getSharedPreferences("ad_cache", Context.MODE_PRIVATE)
                .getString(KEY, null) ?: return null
            return gson.fromJson(json, cls)
        }

        @JvmStatic
        fun <T> getCache(context: Context, cls: Class<T>): T? = getAdInfo(context, cls)
    }
}
