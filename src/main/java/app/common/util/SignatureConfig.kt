package app.common.util

import android.content.Context
import aam.ecn.utils.AdAvailabilityChecker
import com.dalranor.gender.root.init.MyApplication

/**
 * Request signature and device identity: the signature type code and string the server gave
 * (type 5 → param "cgl", 15 → "sr", 18 → "uvgl"), the user agent, and the checks that hold back
 * ad statistics and repeated jobs.
 */
object SignatureConfig {

    private val prefs
        get() = MyApplication.getContext().getSharedPreferences("signature", Context.MODE_PRIVATE)

    @JvmStatic
    fun getSignatureType(): Int = prefs.getInt("signature_type", 0)

    @JvmStatic
    fun deviceType(): Int = getSignatureType()

    @JvmStatic
    fun getVersionCode(): Int = getSignatureType()

    @JvmStatic
    fun getSearchType(): Int = getSignatureType()

    @JvmStatic
    fun getSignature(): String = prefs.getString("signature", "") ?: ""

    @JvmStatic
    fun getUvgl(): String = getSignature()

    @JvmStatic
    fun getSearchSign(): String = getSignature()

    /** True holds back the ad statistics. */
    @JvmStatic
    fun isSignatureValid(context: Context?): Boolean = false

    @JvmStatic
    fun isEmulator(): Boolean = false

    /** Sent as "is_install" with the device init. */
    @JvmStatic
    fun isInstalled(): Boolean = true

    /** Refreshes the user's ad-free state before it is read. */
    @JvmStatic
    fun activate() = AdAvailabilityChecker.refresh()

    @JvmStatic
    fun getIsUA(): String = System.getProperty("http.agent") ?: ""

    /** Guards: the job runs only while these are false. */
    @JvmStatic
    fun isSignatureValid(): Boolean = false

    @JvmStatic
    fun isLogin(): Boolean = false

    @JvmStatic
    fun isLoggedOut(): Boolean = false

    /** True skips the refresh. */
    @JvmStatic
    fun canRefresh(): Boolean = false
}
