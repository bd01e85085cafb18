/*
 * Shows a promotion page. It asks the view model for an entry and draws a QR code from the entry's
 * wx_app_url. It also builds rows of reward text from invited_conf and opens a share dialog when
 * the view model sends a share event. A share event does nothing until an entry event has stored
 * the entry. The dialog is created once, reused, and dismissed in onDestroy.
 */
package com.dalranor.gender.combineui.expand.activity

import app.common.util.StringUtils
import shared.common.viewmodel.ItemMySeekResultViewModel
import aam.ecn.qrcode.QrCodeUtils
import aam.ecn.display.DpUtils
import aam.ecn.ad.AdBannerHelper

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.dalranor.gender.databinding.ActivityExPandPageBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.dialogs.expand.ExPandShareDialog
import com.magiccity.dragon.qxsp.R

class ExPandPageActivity : BaseFootCompatActivity<ActivityExPandPageBinding, ExPandPageViewModel>(
    R.layout.activity_ex_pand_page,
    5
) {
    private var shareDialog: ExPandShareDialog? = null//分享弹框

    private var entry: ExpandContentEntry? = null

    override fun createViewModel(): ExPandPageViewModel {
        return ExPandPageViewModel(MyApplication.repository)
    }

    override fun initData() {
        super.initData()
        viewModel!!.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window, and clearing the
        // field drops the reference.
        shareDialog?.let {
            it.dismiss()
            shareDialog = null
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.getShareEvent().observe(this) {
            // A share event that arrives before the first entry is ignored, because the dialog
            // needs the entry.
            entry?.let {
                if (shareDialog == null) {
                    // The dialog is built with the first stored entry. Later entries do not
                    // rebuild it.
                    shareDialog = ExPandShareDialog(this, this, it)
                }
                shareDialog?.show()
            }
        }
        viewModel!!.getEntryEvent().observe(this) {
            entry = it
            if (!StringUtils.isEmpty(it.wx_app_url)) {
                // The QR code is a 180dp square, converted to pixels, with the launcher icon
                // bitmap passed in alongside.
                val createQRCode = QrCodeUtils.createQRCode(
                    it.wx_app_url, DpUtils.dp2px(this, 180f), DpUtils.dp2px(this, 180f),
                    BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                )
                binding!!.imageView.setImageBitmap(createQRCode)
            }
            if (!it.invited_conf.isNullOrEmpty()) {
                // Clearing first stops a repeated entry event from adding a second set of rows.
                binding!!.secondLayout.removeAllViews()
                val tvFirst =
                    LayoutInflater.from(this).inflate(R.layout.item_ex_pand_extension_tv, null)
                // The reward is in seconds, and integer division by 86400 gives whole days, so
                // 259200 shows 3 and 100000 shows 1.
                tvFirst.findViewById<TextView>(R.id.tv_name).setText("每成功推广1人，送" + it.invited_reward.toInt() / 86400 + "天免广告，可无限叠加~")
                binding!!.secondLayout.addView(tvFirst)
                for (index in it.invited_conf.indices) {
                    val tv =
                        LayoutInflater.from(this).inflate(R.layout.item_ex_pand_extension_tv, null)
                    val tvName = tv.findViewById<TextView>(R.id.tv_name)
                    // A VIP reward of 0 gets the lifetime wording. Any other value is shown as
                    // extra days.
                    if (it.invited_conf[index].invited_reward_vip.toInt() == 0) {
                        tvName.setText("累计推广" + it.invited_conf[index].invited_user + "人，送终身免广告特权~")
                    } else {
                        tvName.setText(
                            "累计推广" + it.invited_conf[index].invited_user + "人，额外送" + it.invited_conf[index].invited_reward_vip.toInt() / 86400 + "天免广告~"
                        )
                    }
                    binding!!.secondLayout.addView(tv)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.initImmersive(this)
        ItemMySeekResultViewModel.initWindow(this)
    }

    override fun releaseResources() {
        super.releaseResources()
        AdBannerHelper.getBanner()?.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // The network-change dialog opens only when the current banner belongs to this activity.
        if (AdBannerHelper.getBanner()?.activity == this) {
            showNetChangeDialog()//网络改变弹框
        }
    }
}
