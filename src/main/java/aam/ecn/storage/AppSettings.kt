package aam.ecn.storage

import android.content.Context
import android.content.SharedPreferences
import com.dalranor.gender.root.init.MyApplication

/**
 * Int store keyed by number: ad rotation indexes, per-SDK show counts and the boot state. Each
 * setter without a key writes the key its getter is read with.
 */
class AppSettings private constructor() {

    private val prefs: SharedPreferences
        get() = MyApplication.getContext().getSharedPreferences("int_store", Context.MODE_PRIVATE)

    fun getInt(key: Int): Int = prefs.getInt(key.toString(), 0)

    fun setInt(key: Int, value: Int) = prefs.edit().putInt(key.toString(), value).apply()

    fun getCount(key: Int): Int = getInt(key)

    fun getShowCount(key: Int): Int = getInt(key)

    /** Download-popup reward ad index (read as key 24). */
    fun setAdIndex(value: Int) = setInt(KEY_AD_INDEX, value)

    /** Free-ad page reward ad index (read as key 26). */
    fun setIndex(value: Int) = setInt(KEY_FREE_AD_INDEX, value)

    /** Moqi splash shows (read as key 28). */
    fun setCount(value: Int) = setInt(KEY_SPLASH_MQ, value)

    fun setHomeHongPanCount(value: Int) = setInt(KEY_SPLASH_MQ, value)

    /** Hzhj splash shows (read as key 100). */
    fun setShowCount(value: Int) = setInt(KEY_SPLASH_HJ, value)

    fun setHomeHaJiSCount(value: Int) = setInt(KEY_SPLASH_HJ, value)

    /** 0 until the boot screen has run once. */
    fun getBootState(): Int = getInt(KEY_BOOT_STATE)

    fun setBootState(state: Int) = setInt(KEY_BOOT_STATE, state)

    companion object {
        private const val KEY_AD_INDEX = 24
        private const val KEY_FREE_AD_INDEX = 26
        private const val KEY_SPLASH_MQ = 28
        private const val KEY_SPLASH_HJ = 100
        private const val KEY_BOOT_STATE = -1

        private val INSTANCE = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = INSTANCE

        @JvmStatic
        fun get(): AppSettings = INSTANCE
    }
}
