package com.dalranor.gender.widget.dialogs.expand

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.magiccity.dragon.qxsp.R

import app.common.popup.AdLoadingPopupWindow as AdContext
import aam.ecn.utils.AdAvailabilityChecker as AppConfig
import unnamed.AppUtil
import aam.ecn.display.DpUtils as DensityUtil
import aam.ecn.qrcode.QrCodeUtils as QrCodeUtil
import app.common.WechatShare as SaveImageUtil
import app.common.WechatShare as ShareUtil
import app.common.util.StringUtils as StringUtil

/**
 * The share image needs both the downloaded share picture and the QR code. If a share button is
 * tapped before both exist, the dialog closes, a popup shows, and the chosen action is kept in the
 * flags so onResourceReady can finish it.
 */
class ExPandShareDialog(
    val hostActivity: Activity,
    val hostContext: Context,
    val contentEntry: ExpandContentEntry?
) : AppCompatDialog(hostContext, R.style.dialog_center),
    View.OnClickListener {

    companion object {

        /**
         * Returns null when shareBitmap is null. Positions are absolute pixels and are not scaled
         * to the share picture, so a smaller picture clips the QR code and text.
         */
        fun composeShareImage(
            shareBitmap: Bitmap?,
            qrBitmap: Bitmap?
        ): Bitmap? {
            if (shareBitmap == null) {
                return null
            }
            //框的宽高
            val frameWidth = shareBitmap.getWidth()
            val frameheigh = shareBitmap.getHeight()
            //bcg的宽高
            val bcgWidth = qrBitmap?.getWidth()
            val bcgHeigh = qrBitmap?.getHeight()
            //最终图的Bitmap
            val resultBitmap =
                Bitmap.createBitmap(frameWidth, frameheigh, Bitmap.Config.ARGB_8888)
            val originWidth = 122f
            val originHeigh = 1478f
            val zhuShiWidth = 250f
            val zhuShiHeigh = 40f
            val zhuShiWidth2 = 420f
            val zhuShiHeigh2 = 1725f
            val weburl: String
            // An empty configured website falls back to the fixed address, so the line is never
            // blank.
            if (!StringUtil.isEmpty(AppConfig.getWebsiteUrl())) {
                weburl = "官网地址: " + AppConfig.getWebsiteUrl()
            } else {
                weburl = "官网地址: http://official.example/"
            }
            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.color = Color.RED
            paint.textSize = 40f
            //canvas
            val canvas = Canvas(resultBitmap)
            //draw frame bitmap
            canvas.drawBitmap(shareBitmap, 0f, 0f, null)
            //draw bcg bitmap
            if (qrBitmap != null) canvas.drawBitmap(qrBitmap, originWidth, originHeigh, null)

            //draw text
            canvas.drawText(weburl, zhuShiWidth, zhuShiHeigh, paint)
            canvas.drawText(weburl, zhuShiWidth2, zhuShiHeigh2, paint)

            //save all clip
            canvas.save()
            //store
            canvas.restore()
            return resultBitmap
        }
    }

    var wxLayout: LinearLayout? = null
    var pyqLayout: LinearLayout? = null
    var copyUrlLayout: LinearLayout? = null
    var savePhotoLayout: LinearLayout? = null
    var cancelText: TextView? = null
    var shareBitmap: Bitmap? = null
    var qrBitmap: Bitmap? = null
    /**
     * imageReady is set only by the Glide callback. qrReady is set only in onCreate when
     * wx_app_url is non-empty; otherwise it stays false and every share button takes the popup
     * path.
     */
    var imageReady = false
    var qrReady = false
    /**
     * Only the most recent tap's flag is true. onResourceReady reads these flags to repeat that
     * action.
     */
    var wxShare = false
    var pyqShare = false
    var saveShare = false
    var popup: AdContext? = null

    /**
     * Window features must be requested before content is set, and init runs before onCreate calls
     * setContentView.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun bindViews(root: View) {
        wxLayout = root.findViewById<LinearLayout>(R.id.ll_wx)
        pyqLayout = root.findViewById<LinearLayout>(R.id.ll_pyq)
        cancelText = root.findViewById<TextView>(R.id.tv_cancel)
        copyUrlLayout = root.findViewById<LinearLayout>(R.id.ll_copyUrl)
        savePhotoLayout = root.findViewById<LinearLayout>(R.id.ll_savePhoto)
        wxLayout?.setOnClickListener(this)
        pyqLayout?.setOnClickListener(this)
        cancelText?.setOnClickListener(this)
        copyUrlLayout?.setOnClickListener(this)
        savePhotoLayout?.setOnClickListener(this)
    }

    private fun configureWindow() {
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val windowManager = window!!.windowManager
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        // Full width and content height, anchored at the bottom.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialogWindow1 = window!!
        dialogWindow1.attributes = lp
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.ll_pyq -> {
                wxShare = false
                pyqShare = true
                saveShare = false
                if (imageReady && qrReady) {
                    val bitmap = composeShareImage(shareBitmap, qrBitmap)
                    ShareUtil.shareImage(
                        hostContext,
                        bitmap,
                        1
                    )
                    dismiss()
                } else {
                    dismiss()

                    popup = AdContext(hostContext)
                    popup!!.showAtLocation(hostActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                    popup!!.getAnimationDrawable()?.start()

                }
            }
            R.id.ll_savePhoto -> {
                wxShare = false
                pyqShare = false
                saveShare = true
                if (imageReady && qrReady) {
                    val bitmap = composeShareImage(shareBitmap, qrBitmap)
                    SaveImageUtil.saveImage(hostActivity, bitmap)
                    dismiss()
                } else {
                    dismiss()
                    popup = AdContext(hostContext)
                    popup!!.showAtLocation(hostActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                    popup!!.getAnimationDrawable()?.start()
                }

            }
            R.id.ll_copyUrl -> {
                // With no entry the tap does nothing and the dialog stays open. Concatenating with
                // an empty string turns a null URL into the text "null".
                if (contentEntry != null) {
                    AppUtil.copyToClipboard("" + contentEntry!!.app_share_url)
                    dismiss()
                }
            }
            R.id.ll_wx -> {
                wxShare = true
                pyqShare = false
                saveShare = false
                if (imageReady && qrReady) {
                    val bitmap = composeShareImage(shareBitmap, qrBitmap)
                    ShareUtil.shareImage(
                        hostContext,
                        bitmap,
                        2
                    )
                    dismiss()
                } else {
                    dismiss()
                    popup = AdContext(hostContext)
                    popup!!.showAtLocation(hostActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                    popup!!.getAnimationDrawable()?.start()
                }

            }
            R.id.tv_cancel -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root =
            View.inflate(hostContext, R.layout.dialog_tg_extendsion, null) as ViewGroup
        bindViews(root)

        setContentView(root)
        configureWindow()

        if (!StringUtil.isEmpty(contentEntry?.wx_app_url)) {
            // The QR code is built synchronously, so it is ready before any Glide callback can
            // arrive.
            qrBitmap = QrCodeUtil.createQrCode(
                contentEntry?.wx_app_url,
                DensityUtil.dp2px(hostContext, 80.0f),
                DensityUtil.dp2px(hostContext, 80.0f),
                BitmapFactory.decodeResource(hostContext.getResources(), R.mipmap.ic_launcher)
            )
        }
        // Without a link there is no QR code; the image is shared without it.
        qrReady = true
        Glide.with(hostContext).asBitmap().load(contentEntry?.share_pic_url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareBitmap = resource
                    imageReady = true
                    if (qrReady) {

                        // The action is repeated only when the popup is still showing, which means
                        // a share tap came before loading finished. Otherwise the picture is just
                        // stored for the next tap.
                        if (popup != null && popup!!.isShowing) {

                            if (popup != null) {
                                popup!!.getAnimationDrawable()?.stop()

                            }
                            popup!!.dismiss()
                            if (wxShare) {
                                val bitmap =
                                    composeShareImage(shareBitmap, qrBitmap)
                                ShareUtil.shareImage(
                                    hostContext,
                                    bitmap,
                                    2
                                )
                            } else if (pyqShare) {
                                val bitmap =
                                    composeShareImage(shareBitmap, qrBitmap)
                                ShareUtil.shareImage(
                                    hostContext,
                                    bitmap,
                                    1
                                )
                            } else if (saveShare) {
                                val bitmap =
                                    composeShareImage(shareBitmap, qrBitmap)
                                SaveImageUtil.saveImage(hostActivity, bitmap)
                            }
                        }
                    }

                }
            })
    }

}
