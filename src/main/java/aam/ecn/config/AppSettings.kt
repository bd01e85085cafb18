/*
 * Stores the speed under playback_speed in the private play_settings file; reads return 1.0 until
 * a value has been saved.
 */
package aam.ecn.config

import android.content.Context
import com.dalranor.gender.root.init.MyApplication

/**
 * The default playback speed, kept in SharedPreferences.
 */
object AppSettings {

    private val prefs
        get() = MyApplication.getContext().getSharedPreferences("play_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPlaybackSpeed(): Float = prefs.getFloat("playback_speed", 1.0f)

    /**
     * apply updates the in-memory value at once and writes to disk later, so a read right
     * afterwards already sees the new speed.
     */
    @JvmStatic
    fun setPlaybackSpeed(speed: Float) = prefs.edit().putFloat("playback_speed", speed).apply()

    @JvmStatic
    fun getSpeed(): Float = getPlaybackSpeed()

    @JvmStatic
    fun playbackSpeed(): Float = getPlaybackSpeed()
}
