/*
 * Shows an invite-promotion screen. A load starts when the loading view is set up and again each
 * time the fragment is unhidden. The entry event stores the latest content, draws a QR code from
 * its wx_app_url into arrowIcon and rebuilds the reward rows in titleLayout. The init event opens
 * a share dialog built from that stored content, so it does nothing until an entry has arrived.
 * Tearing down the view dismisses the dialog and empties viewCache.
 */
package com.dalranor.gender.combineui.expand

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityUtils
import app.common.util.StringUtils
import aam.ecn.qrcode.QrCodeUtils
import aam.ecn.display.DpUtils
import com.bumptech.glide.Glide
import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.dalranor.gender.databinding.FragmentExPandBinding
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.dialogs.expand.ExPandShareDialog
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R

class ExPandFragment : FootCompatFragment<FragmentExPandBinding, ExPandViewModel>(R.layout.fragment_ex_pand, 5) {
    var shareDialog: ExPandShareDialog? = null
    private var contentEntry: ExpandContentEntry? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ActivityUtils.refreshActivity(activity)
            // Reloads on every unhide, passing 1 where the first load in initLoadingView passes 0.
            viewModel!!.loadData(1)
        }
    }


    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.initEvent.observe(this) {
            if (contentEntry != null) {
                // The dialog is built once, from the entry held at that moment, and reused on
                // later init events.
                if (shareDialog == null) {
                    shareDialog = ExPandShareDialog(activity!!, activity!!, contentEntry)
                }
                shareDialog?.show()
            }
        }

        viewModel!!.entryEvent.observe(
            this
        ) {
            contentEntry = it
            if (!StringUtils.isEmpty(it.wx_app_url)) {
                // The QR code is a square 180 dp on each side, converted to pixels, with the
                // decoded launcher icon passed along as the last argument.
                val qrBitmap =
                    QrCodeUtils.createQRCode(it.wx_app_url, DpUtils.dp2px(activity, 180f), DpUtils.dp2px(activity, 180f),
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                binding!!.arrowIcon.setImageBitmap(qrBitmap)
            }
            if (it.invited_conf != null && it.invited_conf.isNotEmpty()) {
                // Clearing first keeps a repeated entry event from stacking duplicate rows.
                binding!!.titleLayout.removeAllViews()
                var convertView = LayoutInflater.from(activity).inflate(R.layout.item_ex_pand_extension_tv, null)
                var extensionView = convertView.findViewById<TextView>(R.id.tv_name)
                // rewards are given in seconds
                var reward = (it.invited_reward).toInt() / 86400
                extensionView.text = "每成功推广1人，送${reward}天免广告，可无限叠加~"
                binding!!.titleLayout.addView(convertView)

                for (i in it.invited_conf.indices) {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_ex_pand_extension_tv, null)
                    extensionView = convertView.findViewById<TextView>(R.id.tv_name)
                    // A zero VIP reward gets the lifetime ad-free text instead of a day count;
                    // each tier adds one row after the base row.
                    if (it.invited_conf[i].invited_reward_vip.toInt() == 0) {
                        extensionView.text = "累计推广${it.invited_conf[i].invited_user}人，送终身免广告特权~"
                    } else {
                        var vipDay = (it.invited_conf[i].invited_reward_vip).toInt() / 86400
                        extensionView.text = "累计推广${it.invited_conf[i].invited_user}人，额外送${vipDay}天免广告~"
                    }
                    binding!!.titleLayout.addView(convertView)
                }
            }

        }
    }


    override fun initLoadingView() {
        super.initLoadingView()
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(binding!!.expandIcon)
        viewModel!!.loadData(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from staying open after the view it belongs to is gone.
        shareDialog?.dismiss()
        clearViews()
    }

    val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    fun clearViews() {
        viewCache.clear()
    }

    override fun createViewModel(): ExPandViewModel {
        return ExPandViewModel(MyApplication.repository)
    }

}
