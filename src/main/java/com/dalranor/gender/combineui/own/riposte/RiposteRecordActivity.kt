/*
 * Shows the record list of RiposteRecordViewModel, which loadFanKuiRecordData fills in initData.
 * Each toastMessage value the view model posts becomes a toast. The screen releases the banner
 * from AdBannerHelper when it releases its resources. On refresh it shows the network dialog only
 * while it hosts that banner. Both banner steps use safe calls, so a missing banner is skipped
 * rather than throwing.
 */
package com.dalranor.gender.combineui.own.riposte

import aam.ecn.ad.AdBannerHelper
import aam.ecn.toast.ToastUtils as ToastHelper
import shared.common.viewmodel.ItemMySeekResultViewModel

import android.os.Bundle

import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel
import com.dalranor.gender.databinding.ActivityRiposteiRecordBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

class RiposteRecordActivity :
    BaseFootCompatActivity<ActivityRiposteiRecordBinding, RiposteRecordViewModel>(
        R.layout.activity_ripostei_record, 5
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.injectActivity(this)
        ItemMySeekResultViewModel.bindViews(this)
    }

    public override fun initData() {
        super.initData()
        viewModel!!.loadFanKuiRecordData()
    }

    override fun releaseResources() {
        super.releaseResources()
        val nativeBannerOnly = AdBannerHelper.getBanner()
        // When getBanner() returns null, the safe call skips release and nothing is thrown.
        nativeBannerOnly?.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // A null banner makes the left side null, which never equals this, so no dialog is shown.
        if (AdBannerHelper.getBanner()?.hostActivity == this) {
            showNetChangeDialog()
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.toastMessage.observe(
            this
        ) { message: String? -> ToastHelper.show(this, message) }
    }

    override fun createViewModel(): RiposteRecordViewModel {
        return RiposteRecordViewModel(MyApplication.repository)
    }
}
