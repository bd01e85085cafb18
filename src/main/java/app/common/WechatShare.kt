package app.common

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import standin.share.ShareSdk
import aam.ecn.toast.ToastUtils
import java.io.File
import java.io.FileOutputStream

/** Share an image to WeChat (2 friend, 1 moments) through the share SDK, or save it to the gallery. */
object WechatShare {

    /** What a share sends: the rendered image, with the scene and source it was opened from. */
    class ShareParams(val image: Bitmap?, val scene: Int, val source: Int)

    /** Renders [view] (laid out at screen width when not yet laid out) into a share image. */
    @JvmStatic
    fun buildShareParams(view: View?, scene: Int, source: Int): ShareParams =
        ShareParams(renderView(view), scene, source)

    @JvmStatic
    fun shareTo(context: Context?, params: ShareParams, target: Int) {
        shareImage(context, params.image, target)
    }

    @JvmStatic
    fun shareImage(context: Context?, bitmap: Bitmap?, target: Int) {
        if (bitmap == null) {
            ToastUtils.show(context, "分享失败")
            return
        }
        ShareSdk.shareImage(bitmap, target)
    }

    /** Saves [bitmap] as a JPEG in the pictures folder and tells the media store. */
    @JvmStatic
    fun saveImage(activity: Activity?, bitmap: Bitmap?): File? {
        if (activity == null || bitmap == null) return null
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        dir.mkdirs()
        val file = File(dir, "share_" + System.currentTimeMillis() + ".jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val uri = try {
                activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (ignored: Exception) {
                null
            }
            ToastUtils.show(activity, if (uri != null) "已保存到相册" else "保存失败")
            file
        } catch (e: Exception) {
            ToastUtils.show(activity, "保存失败")
            null
        }
    }

    private fun renderView(view: View?): Bitmap? {
        if (view == null) return null
        val metrics = view.resources.displayMetrics
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
