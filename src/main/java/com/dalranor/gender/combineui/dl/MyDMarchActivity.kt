/*
 * Gates a submit button on two text inputs and ties the screen to app-wide events. A single
 * watcher on both inputs calls updateSubmitButton, which reads the view model's account and
 * password values, then sets the button's enabled state and background. On create,
 * ItemMySeekResultViewModel is registered and bound to this activity. Cleanup releases the shared
 * ad banner helper, and a posted CloseEvent finishes the screen.
 */
package com.dalranor.gender.combineui.dl

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import shared.common.viewmodel.ItemMySeekResultViewModel
import aam.ecn.bus.RxBus
import aam.ecn.ad.AdBannerHelper
import aam.ecn.event.CloseEvent
import com.dalranor.gender.combineui.dl.viewmodel.MyDMarchViewModel
import com.dalranor.gender.databinding.ActivityMyDMarchBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

class MyDMarchActivity : BaseFootCompatActivity<ActivityMyDMarchBinding, MyDMarchViewModel>(R.layout.activity_my_d_march, 5) {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Re-evaluates the submit button whenever one of the two inputs changes
    inner class InputWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ItemMySeekResultViewModel.register(this)
        ItemMySeekResultViewModel.bind(this)
    }

    override fun initData() {
        super.initData()
        // One watcher instance serves both inputs, so an edit in either one runs the same
        // two-field check.
        val dMarInputWatchers: MyDMarchActivity.InputWatcher = InputWatcher()
        binding!!.clearableInput.addTextChangedListener(dMarInputWatchers)
        binding!!.inputText.addTextChangedListener(dMarInputWatchers)
    }

    // Enables the submit button only when both fields contain text
    fun updateSubmitButton() {
        // If either value is null, the !! throws. For example, account "ab" and password "" gives
        // length 0, so the button stays disabled with the no-click drawable.
        if (viewModel!!.accountText.get()?.length!! > 0 && viewModel!!.passwordText.get()?.length!! > 0) {
            binding!!.actionButton.isEnabled = true
            binding!!.actionButton.background = resources.getDrawable(R.drawable.shape_d_march_login_submit_click)
            // Returning here keeps the disabled branch from overwriting the enabled state.
            return
        }
        binding!!.actionButton.isEnabled = false
        binding!!.actionButton.background = resources.getDrawable(R.drawable.shape_d_march_login_submit_no_click)
    }

    override fun createViewModel(): MyDMarchViewModel {
        return MyDMarchViewModel(MyApplication.getContext())
    }

    override fun releaseResources() {
        super.releaseResources()
        AdBannerHelper.getInstance()!!.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // The dialog is shown only when the banner helper's current activity is this instance.
        if (AdBannerHelper.getInstance()!!.currentActivity == this) {
            showNetChangeDialog()
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // Registering through addDisposable ties the subscription to the base class's disposal.
        addDisposable(RxBus.getInstance().observe(CloseEvent::class.java).subscribe { finish() })
    }
}
