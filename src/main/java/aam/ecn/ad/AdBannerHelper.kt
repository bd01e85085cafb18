package aam.ecn.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Screen tracker: holds the activity currently in front. [register] hooks it into the
 * application's activity lifecycle callbacks (called from MyApplication.onCreate).
 */
open class AdBannerHelper {

    /** The activity currently resumed (or last created and not yet destroyed). */
    @get:JvmName("currentActivityValue")
    val currentActivity: Activity? get() = current

    val hostActivity: Activity? get() = current
    val owner: Activity? get() = current
    @get:JvmName("activityValue")
    val activity: Activity? get() = current

    /** The page that was last asked to be opened from a tracked screen. */
    var targetActivity: Class<*>? = null

    fun getCurrentActivity(): Activity? = current
    fun currentActivity(): Activity? = current
    fun getActivity(): Activity? = current
    fun getTopActivity(): Activity? = current
    fun topActivity(): Activity? = current

    /** Drops the page target; the tracked activity follows the lifecycle. */
    fun release() {
        targetActivity = null
    }

    fun destroy() = release()
    fun dispose() = release()
    fun update() = release()
    fun refresh() = release()
    fun clear() = release()
    fun dismiss() = release()

    fun onPageCreated() {}
    fun initHomeAd() = release()

    companion object {
        @Volatile
        private var current: Activity? = null
        private var app: Application? = null
        private val tracker = AdBannerHelper()

        private val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                current = activity
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                current = activity
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (current === activity) current = null
            }
        }

        /** Starts tracking: call once from Application.onCreate. */
        @JvmStatic
        fun register(application: Application) {
            if (app === application) return
            app?.unregisterActivityLifecycleCallbacks(callbacks)
            app = application
            application.registerActivityLifecycleCallbacks(callbacks)
        }

        /** The registered application, or null before [register]. */
        @JvmStatic
        fun getApplication(): Application? = app

        @JvmStatic
        fun getInstance(): AdBannerHelper = tracker

        @get:JvmName("instanceValue")
        @JvmStatic
        val instance: AdBannerHelper? get() = tracker

        @JvmStatic
        fun getBanner(): AdBannerHelper = tracker

        @JvmStatic
        fun get(): AdBannerHelper = tracker
    }

    /** Holder access form (`AppManagerHolder.get()` / `getInstance()`). */
    object AppManagerHolder {
        @JvmStatic
        fun get(): AdBannerHelper? = getInstance()

        @JvmStatic
        fun getInstance(): AdBannerHelper? = AdBannerHelper.getInstance()
    }
}
