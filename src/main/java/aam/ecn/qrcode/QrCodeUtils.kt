/*
 * Turns text into a QR bitmap of exactly the requested size, then can paint a logo over its
 * centre. Empty content, a non-positive size or any exception while encoding gives null instead of
 * throwing; createQrCode is the same call under another name.
 */
package aam.ecn.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR code bitmaps (ZXing), with an optional logo in the middle. */
object QrCodeUtils {

    @JvmStatic
    fun createQRCode(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Row-major layout: with width 200, module (5, 2) lands at index 405.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            if (logo != null) addLogo(bitmap, logo) else bitmap
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun createQrCode(content: String?, width: Int, height: Int, logo: Bitmap?): Bitmap? =
        createQRCode(content, width, height, logo)

    private fun addLogo(qr: Bitmap, logo: Bitmap): Bitmap {
        // The logo's side is a fifth of the shorter side: a 500×400 code gets an 80 px logo at
        // left 210, top 160. Under 5 px, size is 0 and no logo is drawn.
        val size = minOf(qr.width, qr.height) / 5
        if (size <= 0 || logo.width <= 0 || logo.height <= 0) return qr
        val canvas = Canvas(qr)
        val left = (qr.width - size) / 2
        val top = (qr.height - size) / 2
        canvas.drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        return qr
    }
}
