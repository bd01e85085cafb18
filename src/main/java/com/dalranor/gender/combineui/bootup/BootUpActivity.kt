package com.dalranor.gender.combineui.bootup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dalranor.gender.combineui.bootup.ad.BootUpTDActivity
import com.dalranor.gender.combineui.bootup.ad.another.BootUpAnotherActivity
import com.dalranor.gender.combineui.own.xy.XYAgreementActivity
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.databinding.ActivityBootUpBinding
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.magiccity.dragon.qxsp.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import aam.ecn.storage.AppSettings as SPPool

/**
 * The launcher. On the first start it shows the privacy-policy pop; agreeing stores the boot
 * state, which every other screen checks. It then loads the home channel titles and the ad
 * positions, inits the device (no invite code), syncs the collection table, and hands the splash
 * position's ad to the splash screen of its SDK (source 4 moqi, 5 hzhj); with no splash ad the
 * splash screen goes straight on to the main screen.
 *
 * It does not extend BaseFootCompatActivity, whose boot-state check would send it to itself.
 */
class BootUpActivity : RxAppCompatActivity() {

    lateinit var binding: ActivityBootUpBinding
    lateinit var viewModel: BootUpViewModel
    private var privacyDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boot_up)
        viewModel = ViewModelProvider(this).get(BootUpViewModel::class.java)
        binding.setVariable(5, viewModel)
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        viewModel.injectLifecycleProvider(this)
        viewModel.adInfoEvent.observe(this) { openSplash(it) }
        viewModel.jumpEvent.observe(this) { openSplash(null) }
        if (SPPool.getInstance().getBootState() == 0) {
            showPrivacyPolicy()
        } else {
            load()
        }
    }

    private fun load() {
        viewModel.getSouYeTitle()
        viewModel.getDKEnterAdInfo()
        ApiBaseUtil.getInitDevice("")
        ApiBaseUtil.getMySCVideo(1)
    }

    private fun showPrivacyPolicy() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_bootup_show_privacy_policy, null)
        view.findViewById<View>(R.id.tv_user_agreement)!!.setOnClickListener { openAgreement(2) }
        view.findViewById<View>(R.id.tv_privacy_policy)!!.setOnClickListener { openAgreement(1) }
        view.findViewById<View>(R.id.tv_agree)!!.setOnClickListener {
            SPPool.getInstance().setBootState(1)
            privacyDialog?.dismiss()
            load()
        }
        view.findViewById<View>(R.id.tv_disagree)!!.setOnClickListener {
            privacyDialog?.dismiss()
            finish()
        }
        privacyDialog = AlertDialog.Builder(this).setView(view).setCancelable(false).show()
    }

    /** flag 1 opens the privacy policy, 2 the user agreement. */
    private fun openAgreement(flag: Int) {
        startActivity(Intent(this, XYAgreementActivity::class.java).putExtra("flag", flag))
    }

    private fun openSplash(info: AdInfoEntry?) {
        if (isFinishing) return
        val ad = info?.ad_position_1?.firstOrNull { it.ad_source_id == 4 || it.ad_source_id == 5 }
        val splash = if (ad?.ad_source_id == 5) BootUpAnotherActivity::class.java else BootUpTDActivity::class.java
        val intent = Intent(this, splash).putExtra("flag", false)
        if (ad != null) intent.putExtra("adInfoDetailEntry", ad)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        privacyDialog?.dismiss()
        super.onDestroy()
    }
}
