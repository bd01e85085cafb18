/*
 * Shows a bottom dialog that shares a generated image card through WechatShare, either with target
 * 2 (the ll_wx row) or target 1 (the ll_pyq row). onCreate inflates the dialog, wires the click
 * listeners and pins the window to the bottom. bindShareData then builds a separate card view with
 * a QR code from shareEntry and a cover that Glide loads asynchronously. The flags qrReady,
 * imageLoaded and imageFailed, together with wxShare and momentsShare, are shared by onClick and
 * the Glide callback. A tap that arrives before the cover is ready records the chosen target and
 * shows the loading popup, and onResourceReady finishes the share later.
 */
package com.dalranor.gender.widget.dialogs.kplot

import app.common.WechatShare
import aam.ecn.toast.ToastUtils
import app.common.util.StringUtils
import aam.ecn.network.NetworkUtils
import aam.ecn.qrcode.QrCodeUtils
import aam.ecn.display.DpUtils
import app.common.WechatShare as ShareUtils
import app.common.popup.AdLoadingPopupWindow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalranor.gender.data.entry.kplot.KPlotShareDataEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.widget.image.RoundedImageView
import com.magiccity.dragon.qxsp.R

/**
 * shareScene and shareSource are only passed through to buildShareParams. A null shareEntry leaves
 * qrReady false, so taps dismiss the dialog without sharing. A null videoEntity skips both the
 * cover load and the text binding.
 */
class KPlotDetailShareDialog(
    context: Context,
    showAdLoadingPop: AdLoadingPopupWindow,
    private val videoEntity: VideoDetailEntity?,
    private val shareEntry: KPlotShareDataEntry?,
    private val shareScene: Int,
    private val shareSource: Int
) : AppCompatDialog(context, R.style.dialog_center), View.OnClickListener {

    private val dialogContext: Context = context
    val adLoadingPopup: AdLoadingPopupWindow? = showAdLoadingPop

    private var wxLayout: LinearLayout? = null
    private var pyqLayout: LinearLayout? = null
    private var cancelView: TextView? = null

    /**
     * Built off-screen and never attached to this dialog; it is the view handed to
     * buildShareParams as the share content.
     */
    private var shareView: View? = null
    private var qrCodeBitmap: Bitmap? = null
    private var coverBitmap: Bitmap? = null
    private var imageLoaded = false
    private var imageFailed = false
    private var qrReady = false
    /**
     * Set as an exclusive pair on each tap so the deferred share in onResourceReady knows which
     * target was chosen.
     */
    private var momentsShare = false
    private var wxShare = false

    init {
        // Window features must be requested before content is set, so this runs at construction,
        // ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // With no network, only a toast is shown, and the dialog stays open.
            R.id.ll_wx -> if (!NetworkUtils.isNetworkAvailable(dialogContext)) {
                ToastUtils.showToast("无网络可用")
            } else {
                wxShare = true
                momentsShare = false
                // Shares immediately only when both the QR code and the cover are in place.
                if (qrReady && imageLoaded) {
                    WechatShare.shareTo(dialogContext, ShareUtils.buildShareParams(shareView, shareScene, shareSource), 2)
                    dismiss()
                } else {
                    // The dialog closes either way. The popup waits for the cover only while it
                    // can still arrive: for example, if shareEntry was null, qrReady is false, so
                    // nothing is shown or shared.
                    dismiss()
                    if (qrReady && videoEntity != null && !imageFailed) adLoadingPopup?.let {
                        // Anchors to the activity's decor view when the context is an Activity,
                        // otherwise to the tapped view.
                        it.showAtLocation((dialogContext as? android.app.Activity)?.window?.decorView ?: v, Gravity.NO_GRAVITY, 0, 0)
                        it.animationDrawable?.start()
                    }
                }
            }

            R.id.ll_pyq -> if (!NetworkUtils.isNetworkAvailable(dialogContext)) {
                ToastUtils.showToast("无网络可用")
            } else {
                momentsShare = true
                wxShare = false
                if (qrReady && imageLoaded) {
                    // Same flow as the ll_wx branch, but with target 1 and momentsShare set
                    // instead.
                    WechatShare.shareTo(dialogContext, ShareUtils.buildShareParams(shareView, shareScene, shareSource), 1)
                    dismiss()
                } else {
                    dismiss()
                    if (qrReady && videoEntity != null && !imageFailed) adLoadingPopup?.let {
                        it.showAtLocation((dialogContext as? android.app.Activity)?.window?.decorView ?: v, Gravity.NO_GRAVITY, 0, 0)
                        it.animationDrawable?.start()
                    }
                }
            }

            R.id.tv_cancel -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(dialogContext, R.layout.dialog_k_plot_share, null)
        val root = contentView as ViewGroup
        bindViews(root)
        setContentView(root)
        setupWindow()
        // Runs once per dialog creation, so the QR code is built and the cover load starts as soon
        // as the dialog is created.
        bindShareData()
    }

    fun bindShareData() {
        val inflater = LayoutInflater.from(dialogContext)
        shareView = inflater.inflate(R.layout.view_k_plot_extension_share_image, null)

        val roundedImage: RoundedImageView = shareView!!.findViewById(R.id.iv_img)
        val nameView = shareView!!.findViewById<TextView>(R.id.tv_name)
        val descView = shareView!!.findViewById<TextView>(R.id.tv_desc)
        val contentView = shareView!!.findViewById<TextView>(R.id.tv_content)
        val tagView = shareView!!.findViewById<TextView>(R.id.tv_tag)
        val qrCodeView = shareView!!.findViewById<ImageView>(R.id.iv_qrcode)

        shareEntry?.let { entry ->
            qrCodeBitmap = QrCodeUtils.createQrCode(entry.wx_app_url, DpUtils.dp2px(dialogContext, 90f), DpUtils.dp2px(dialogContext, 90f), BitmapFactory.decodeResource(dialogContext.resources, R.mipmap.ic_launcher))
            qrCodeView.setImageBitmap(qrCodeBitmap)
            qrReady = true
        }

        videoEntity?.let { entity ->
            Glide.with(dialogContext).asBitmap()
                .load(entity.vod_pic)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Marks the failure so later taps skip the popup, and closes a popup that
                        // is already waiting; no share happens in this case.
                        imageFailed = true
                        adLoadingPopup?.takeIf { it.isShowing }?.let {
                            it.animationDrawable?.stop()
                            it.dismiss()
                        }
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        coverBitmap = resource
                        roundedImage.setImageBitmap(coverBitmap)
                        imageLoaded = true
                        // A share was requested while the cover was still loading; finish it now.
                        if (qrReady && adLoadingPopup!!.isShowing) {
                            // The popup is stopped and closed before the share call, so it does
                            // not stay over the share screen.
                            adLoadingPopup!!.animationDrawable.stop()
                            adLoadingPopup!!.dismiss()
                            // Only one of these flags is true after a tap; if neither was set, the
                            // cover is just stored.
                            if (wxShare) {
                                WechatShare.shareTo(dialogContext, ShareUtils.buildShareParams(shareView, shareScene, shareSource), 2)
                            } else if (momentsShare) {
                                WechatShare.shareTo(dialogContext, ShareUtils.buildShareParams(shareView, shareScene, shareSource), 1)
                            }
                        }
                    }
                })

            nameView.text = entity.vod_name
            contentView.text = entity.vod_blurb
            // An empty remarks value hides the description row instead of leaving it blank.
            if (!StringUtils.isEmpty(entity.remarks)) {
                descView.text = entity.remarks
            } else {
                descView.visibility = View.GONE
            }

            // Maps type_pid 1–4 and 31 to category labels; any other value gives an empty label.
            val type = when (entity.type_pid) {
                1 -> "电影"
                2 -> "电视剧"
                3 -> "综艺"
                4 -> "动漫"
                31 -> "短剧"
                else -> ""
            }
            val year = if (!StringUtils.isEmpty(entity.vod_year)) entity.vod_year!! else "未知"
            val tag = if (!StringUtils.isEmpty(entity.vod_tag)) entity.vod_tag.toString() else "未知"
            // For example, an empty vod_year, a vod_tag of "X" and a type_pid of 2 give "未知 | X |
            // 电视剧".
            tagView.text = "$year | $tag | $type"
        }
    }

    fun bindViews(root: View) {
        wxLayout = root.findViewById(R.id.ll_wx)
        pyqLayout = root.findViewById(R.id.ll_pyq)
        cancelView = root.findViewById(R.id.tv_cancel)

        wxLayout?.setOnClickListener(this)
        pyqLayout?.setOnClickListener(this)
        cancelView?.setOnClickListener(this)
    }

    fun setupWindow() {
        // Full width, content height, anchored at the bottom of the screen.
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            this.windowManager
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        setCancelable(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Defers to the default handling, which cancels the dialog because setCancelable(true) was
        // set.
        super.onBackPressed()
    }
}
