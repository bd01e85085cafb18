package com.dalranor.gender.root.init

import aam.ecn.ad.AdBannerHelper
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Environment
import android.provider.Settings
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.root.serivce.NetBroadcastReceiver
import standin.engine.DownloadEngine

/**
 * The application: holds the one instance, the ad positions, the local proxy port and the
 * shared preferences behind the several names the screens read them under.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AdBannerHelper.register(this)
        // the local download engine (downloads into the app's download folder, HLS proxy) and its port
        port = DownloadEngine.start(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir)
        registerReceiver(NetBroadcastReceiver(), IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction("android.intent.action.PROXY_CHANGE")
        })
    }

    /** SharedPreferences files written as (file, key, value). */
    class Preferences {
        fun put(file: String, key: String, value: String) {
            app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
        }
    }

    class DeviceHelper {
        fun getDeviceId(): String =
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    class Component {
        fun repository(): Application = app
    }

    class Container {
        val repository: Application get() = app
    }

    companion object {
        private lateinit var app: MyApplication

        @JvmField
        var appConfig: AdInfoEntry = AdInfoEntry()

        /** The ad positions of the last fetchAdInfo, read as adInfo, adConfig and appConfig. */
        @JvmStatic
        var adInfo: AdInfoEntry = appConfig
            set(value) {
                field = value
                appConfig = value
            }

        @JvmStatic
        val adConfig: AdInfoEntry get() = adInfo

        @JvmField
        var versionCode: Int = 0

        /** The local proxy's port, read as port, serverPort, localPort and versionCode; 0 while it is not running. */
        @JvmStatic
        var port: Int = 0
            set(value) {
                field = value
                versionCode = value
            }

        @JvmStatic
        val serverPort: Int get() = port

        @JvmStatic
        val localPort: Int get() = port

        @JvmField
        val preferences = Preferences()

        @JvmStatic
        val deviceHelper = DeviceHelper()

        @JvmStatic
        val component = Component()

        @JvmStatic
        val container = Container()

        /** The page the home feed loads next. */
        @JvmStatic
        var pageIndex: Int = 0

        /** True while the download cache is being changed. */
        @JvmStatic
        var isCacheLocked: Boolean = false

        /** Ad SDK app ids handed on by the ad_appid config: sdk_1, sdk_2, sdk_4. */
        @JvmStatic
        var sdkIds: List<String?> = emptyList()

        @JvmStatic
        fun initSdks(enabled: Boolean, sdk1: String?, sdk2: String?, sdk4: String?) {
            if (enabled) sdkIds = listOf(sdk1, sdk2, sdk4)
        }

        @JvmStatic
        fun getInstance(): MyApplication = app

        @get:JvmName("instanceValue")
        val instance: MyApplication get() = app

        @JvmStatic
        fun getApplication(): Application = app

        @JvmStatic
        fun getContext(): MyApplication = app

        @get:JvmName("contextValue")
        val context: Context get() = app

        @JvmStatic
        val appContext: Context get() = app

        @JvmStatic
        fun getUser(): Context = app

        @JvmStatic
        fun getRepository(): Application = app

        @get:JvmName("repositoryValue")
        val repository: Application get() = app

        @JvmStatic
        fun getAppRepository(): Application = app
    }

    fun provideRepository(): Application = this
}
