/*
 * Screen for picking a photo, uploading it and showing the result: onPhoto receives the picked
 * file, sends it through RiposteViewModel.uploadImage, and on success passes the returned url to
 * MaxAdUtil.setAvatar and the toolbar title, otherwise it shows a toast. Back events from the view
 * model open a popup over the action bar, and the shared banner is destroyed when resources are
 * released.
 */
package com.dalranor.gender.combineui.own.shangchuan

import aam.ecn.ad.AdBannerHelper
import aam.ecn.toast.ToastUtils
import aam.ecn.utils.AdAvailabilityChecker as MaxAdUtil
import app.support.popup.UploadPopupWindow
import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityHelper

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity

import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel
import com.dalranor.gender.databinding.ActivityShangChuanUploadBinding
import com.dalranor.gender.root.init.PhotoPickActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

import java.io.File

class ShangChuanUploadActivity :
    PhotoPickActivity<ActivityShangChuanUploadBinding, ShangChuanUploadViewModel>(
        R.layout.activity_shang_chuan_upload,
        5
    ) {


    override fun onCreate(savedInstanceIState: Bundle?) {
        super.onCreate(savedInstanceIState)
        ActivityHelper.setup(this)

    }

    override fun releaseResources() {
        super.releaseResources()
        AdBannerHelper.getBanner()?.destroy()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // Shows the network-change dialog only when the shared banner belongs to this activity.
        if (AdBannerHelper.getBanner()?.activity == this)
            showNetChangeDialog()
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()

        // Both viewModel and binding are force-unwrapped here, so this throws if either is still
        // null.
        viewModel!!.backEvent.observe(this) {
            //弹出弹窗
            UploadPopupWindow(this)
                .showAtLocation(binding!!
                    .actionbar, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /** The picture is uploaded as on the feedback page; its address becomes the user's avatar. */
    override fun onPhoto(bitmap: Bitmap, outImg: File) {
        RiposteViewModel.uploadImage(viewModel, outImg) { url ->
            if (url != null) {
                MaxAdUtil.setAvatar(url)
                // Writing the url into toolbarTitle makes the title show the uploaded address.
                viewModel.toolbarTitle.set(url)
            } else ToastUtils.showToast("图片上传失败")
        }
    }

    override fun createViewModel(): ShangChuanUploadViewModel {
        return ShangChuanUploadViewModel(
            MyApplication.getRepository()
        )
    }

}
