/*
 * Lets a screen get a picture from the camera or the album, with runtime permission handling, and
 * leaves its use to subclasses through onPhoto. handleOption sends option 1 to the album path and
 * option 2 to the camera path. Each path checks its permission and either requests it or calls
 * ObservableString.postEvent with a mode string and a request code. onRequestPermissionsResult
 * makes that same call once the permission is granted, or shows a toast otherwise.
 * onActivityResult matches the camera or album request code, decodes the bitmap, saves it to a
 * timestamped file and passes both to onPhoto.
 */
package com.dalranor.gender.root.init

import aam.ecn.media.AdBannerHelper
import aam.ecn.media.ObservableString
import aam.ecn.toast.ToastUtils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.edam.floor.gen.root.BaseFootViewModel

import java.io.File

/**
 * A page that takes a picture from the camera or the album (the feedback and avatar pages):
 * [handleOption] asks for the permission, then shoots into the camera helper's FileProvider URI or
 * picks from the album; the picture, saved as a JPEG, goes to [onPhoto].
 */
abstract class PhotoPickActivity<V : ViewDataBinding, VM : BaseFootViewModel>(layoutId: Int, variableId: Int) :
    BaseFootCompatActivity<V, VM>(layoutId, variableId) {

    /**
     * The permission codes 0 and 1 are compared only in onRequestPermissionsResult, and the
     * activity codes 101 and 102 only in onActivityResult.
     */
    private val storagePermissionRequestCode = 1
    private val readImgPermission = AdBannerHelper.getReadImgPermission()
    private val cameraPermissionRequestCode = 0
    private val cameraRequestCode = 101
    private val albumRequestCode = 102

    /**
     * Any option other than 1 or 2 does nothing.
     */
    fun handleOption(option: Int) {
        when (option) {
            1 -> {
                requestStoragePermission()
            }
            2 -> {
                requestCameraPermission()
            }
        }
    }

    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        } else ObservableString.postEvent(this, "1", cameraRequestCode)
    }

    fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, readImgPermission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(readImgPermission), storagePermissionRequestCode)
        } else ObservableString.postEvent(this, "2", albumRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ObservableString.postEvent(this, "1", cameraRequestCode)
            } else {
                ToastUtils.showToast("请开启相机权限")
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ObservableString.postEvent(this, "2", albumRequestCode)
            } else {
                // AdBannerHelper.shouldShowRationale() chooses whether the toast names the image
                // permission or the storage permission.
                if (AdBannerHelper.shouldShowRationale())  ToastUtils.showToast("请开启图片权限")else  ToastUtils.showToast("请开启存储权限")
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any other result, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            // The leading slash still puts the file inside the DCIM folder, because File joins the
            // child path to the parent.
            val outImg = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + System.currentTimeMillis() + "img.jpg")
            val bitmap: Bitmap
            if (requestCode == cameraRequestCode) {  // 相机
                // The camera branch reads from ObservableString.getCameraUri, not from the
                // returned intent.
                bitmap = ObservableString.getBitmapFromUri(this, ObservableString.getCameraUri(this))
                ObservableString.saveBitmap(bitmap, outImg)
                onPhoto(bitmap, outImg)
            } else if (requestCode == albumRequestCode) { // 相册
                bitmap = ObservableString.getBitmapFromUri(this, intent!!.data)
                ObservableString.saveBitmap(bitmap, outImg)
                onPhoto(bitmap, outImg)
            }
        }
    }

    /** The picture taken or picked, and the JPEG file it was saved to. */
    abstract fun onPhoto(bitmap: Bitmap, outImg: File)
}
