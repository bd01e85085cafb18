package com.dalranor.gender.widget.dialogs.expand

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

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
 * The share image needs the downloaded share picture (and the QR code of the link, when there is
 * one). If a share button is tapped before the picture exists, the dialog closes, a popup shows, and
 * the chosen share is kept so onResourceReady can finish it.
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

    var shareBitmap: Bitmap? = null
    var qrBitmap: Bitmap? = null
    /** The share button (its id) tapped before the share picture arrived; onResourceReady finishes it. */
    private var pendingShare = 0
    private var loadFailed = false
    var popup: AdContext? = null

    /**
     * Window features must be requested before content is set, and init runs before onCreate calls
     * setContentView.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.ll_copyUrl -> {
                // With no entry or no share URL the tap does nothing and the dialog stays open.
                if (contentEntry?.app_share_url != null) {
                    AppUtil.copyToClipboard("" + contentEntry!!.app_share_url)
                    dismiss()
                }
            }
            R.id.tv_cancel -> dismiss()
            else -> if (shareBitmap != null) {
                share(v.getId())
                dismiss()
            } else if (loadFailed) {
                dismiss()
            } else {
                // The share picture is still loading: a popup waits for it.
                dismiss()
                pendingShare = v.getId()
                popup = AdContext(hostContext)
                popup!!.showAtLocation(hostActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                popup!!.getAnimationDrawable()?.start()
            }
        }
    }

    /** Shares the share picture with its QR code to friends (2) or moments (1), or saves it. */
    private fun share(buttonId: Int) {
        val bitmap = composeShareImage(shareBitmap, qrBitmap)
        when (buttonId) {
            R.id.ll_wx -> ShareUtil.shareImage(hostContext, bitmap, 2)
            R.id.ll_pyq -> ShareUtil.shareImage(hostContext, bitmap, 1)
            R.id.ll_savePhoto -> SaveImageUtil.saveImage(hostActivity, bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root =
            View.inflate(hostContext, R.layout.dialog_tg_extendsion, null) as ViewGroup
        for (id in intArrayOf(R.id.ll_wx, R.id.ll_pyq, R.id.tv_cancel, R.id.ll_copyUrl, R.id.ll_savePhoto)) {
            root.findViewById<View>(id).setOnClickListener(this)
        }
        setContentView(root)
        // Full width and content height, anchored at the bottom.
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        if (!StringUtil.isEmpty(contentEntry?.wx_app_url)) {
            // Without a link there is no QR code; the image is shared without it.
            qrBitmap = QrCodeUtil.createQrCode(
                contentEntry?.wx_app_url,
                DensityUtil.dp2px(hostContext, 80.0f),
                DensityUtil.dp2px(hostContext, 80.0f),
                BitmapFactory.decodeResource(hostContext.getResources(), R.mipmap.ic_launcher)
            )
        }
        Glide.with(hostContext).asBitmap().load(contentEntry?.share_pic_url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    shareBitmap = resource
                    loadFailed = false
                    // The share is finished only when the popup is still showing, which means a
                    // share tap came before loading finished. Otherwise the picture is just stored
                    // for the next tap.
                    if (popup?.isShowing == true) {
                        popup!!.getAnimationDrawable()?.stop()
                        popup!!.dismiss()
                        share(pendingShare)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadFailed = true
                    if (popup?.isShowing == true) {
                        popup!!.getAnimationDrawable()?.stop()
                        popup!!.dismiss()
                    }
                }
            })
    }

}
