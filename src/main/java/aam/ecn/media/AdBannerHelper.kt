package aam.ecn.media

import android.Manifest
import android.os.Build

/** The permission that reads images: READ_MEDIA_IMAGES from Android 13, else storage. */
object AdBannerHelper {
    @JvmStatic
    fun getReadImgPermission(): String =
        if (shouldShowRationale()) "android.permission.READ_MEDIA_IMAGES" else Manifest.permission.READ_EXTERNAL_STORAGE

    /** True where image reading has its own permission (Android 13+), so its name is shown. */
    @JvmStatic
    fun shouldShowRationale(): Boolean = Build.VERSION.SDK_INT >= 33
}
