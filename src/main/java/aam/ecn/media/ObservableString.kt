package aam.ecn.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Camera and album for picking an image: "1" takes a photo into [getCameraUri], "2" picks from
 * the album; then the image is read back and saved as a JPEG.
 * The camera file is shared through the FileProvider `<package>.fileprovider` (res/xml/util_file_paths.xml).
 */
object ObservableString {

    private const val CAMERA_FILE = "camera_capture.jpg"

    @JvmStatic
    fun postEvent(activity: Activity, type: String, requestCode: Int) {
        val intent = when (type) {
            "1" -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, getCameraUri(activity))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            "2" -> Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            else -> return
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /** Where the camera writes its photo. */
    @JvmStatic
    fun getCameraUri(context: Context): Uri {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: context.filesDir
        dir.mkdirs()
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(dir, CAMERA_FILE))
    }

    @JvmStatic
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap {
        if (uri == null) throw FileNotFoundException("no image")
        val stream = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        return stream.use { BitmapFactory.decodeStream(it) } ?: throw FileNotFoundException(uri.toString())
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File) {
        if (bitmap == null) return
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    }
}
