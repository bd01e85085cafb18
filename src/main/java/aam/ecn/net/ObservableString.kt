package aam.ecn.net

import aam.ecn.api.AdBannerHelper
import android.content.Context
import com.dalranor.gender.root.init.MyApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds the one Retrofit client of the app and the service built on it.
 *
 * The backend's base URL is a setting: the system property [BASE_URL_KEY], else the
 * SharedPreferences entry [BASE_URL_KEY] of the file [PREFS_NAME], else [DEFAULT_BASE_URL]
 * (the stand-in server on this machine). It is read once, when the client is first built.
 */
class ObservableString private constructor() {

    companion object {
        const val BASE_URL_KEY = "api_base_url"
        const val PREFS_NAME = "net_settings"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

        @Volatile
        private var INSTANCE: ObservableString? = null

        @JvmStatic
        fun getInstance(): ObservableString {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ObservableString().also { INSTANCE = it }
            }
        }

        @JvmStatic
        fun baseUrl(): String {
            val fromProperty = System.getProperty(BASE_URL_KEY)
            if (!fromProperty.isNullOrEmpty()) return fromProperty
            val fromPrefs = MyApplication.instance
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(BASE_URL_KEY, null)
            return if (fromPrefs.isNullOrEmpty()) DEFAULT_BASE_URL else fromPrefs
        }
    }

    private val mService: AdBannerHelper by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdBannerHelper::class.java)
    }

    fun getService(): AdBannerHelper = mService
}
