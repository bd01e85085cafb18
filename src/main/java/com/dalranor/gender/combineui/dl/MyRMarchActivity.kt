/*
 * Runs a form screen with two maskable text fields and a third input, enabling the submit button
 * only while the view model's three texts are all non-empty. The base class supplies `binding` and
 * `viewModel`. `initData` attaches one shared text watcher to all three inputs, so any edit
 * re-checks the button state. `initFootViewObservable` subscribes to the view model's toggle and
 * submit events. `ActivityStack.instance` is disposed on release and consulted on refresh to
 * decide whether to close the page.
 */
package com.dalranor.gender.combineui.dl

import aam.ecn.ad.AdBannerHelper as ActivityStack
import shared.common.viewmodel.ItemMySeekResultViewModel
import app.common.util.StringUtils
import app.util.keyboard.KeyboardUtils.InputHelper
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel
import com.dalranor.gender.databinding.ActivityMyRMarchBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

class MyRMarchActivity :
        BaseFootCompatActivity<ActivityMyRMarchBinding, MyRMarchViewModel>(R.layout.activity_my_r_march, 5) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ItemMySeekResultViewModel.bind(this)
        ItemMySeekResultViewModel.observe(this)
    }

    override fun initData() {
        super.initData()

        // A fresh `InputHelper` is created here and bound to `inputWrapper`, separate from the one
        // created later on submit.
        val objectString = InputHelper.create()
        objectString.bindClearable(binding!!.inputWrapper)

        //注册文本观察者
        AdBannerHelper().apply {
            // The same watcher instance is registered on all three fields, so typing in any one of
            // them re-evaluates the shared rule below.
            binding!!.inputWrapper.addTextChangedListener(this)
            binding!!.etMarch.addTextChangedListener(this)
            binding!!.etUnit.addTextChangedListener(this)
        }
    }

    /**
     * 声明一个观察者对象
     */
    inner class AdBannerHelper : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * The check reads the view model's three texts rather than `s`, so it does not matter
         * which field fired. If `marchText` and `marchAltText` are filled but `clearableText` is
         * empty, the button stays disabled.
         */
        override fun afterTextChanged(s: Editable) {
            when {
                StringUtils.isEmpty(viewModel!!.marchText().get()) || StringUtils.isEmpty(viewModel!!.marchAltText().get()) ||
                        StringUtils.isEmpty(viewModel!!.clearableText().get())
                -> {
                    //按钮设置为不可用的
                    binding!!.btnSubmit.background = resources.getDrawable(R.drawable.shape_d_march_login_submit_no_click)
                    binding!!.btnSubmit.isEnabled = false
                }
                else -> {
                    //按钮设置为可用的
                    binding!!.btnSubmit.background = resources.getDrawable(R.drawable.shape_d_march_login_submit_click)
                    // The button is enabled only when none of the three checks found an empty
                    // value.
                    binding!!.btnSubmit.isEnabled = true
                }
            }
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // The base class's release runs first, then `ActivityStack.instance` is disposed.
        ActivityStack.instance!!.dispose()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        //当前界面位于栈顶时结束本界面
        if (ActivityStack.instance!!.currentActivity() == this) {
            // The page closes only when `currentActivity()` is this instance. If another page is
            // on top, the refresh leaves this page open.
            finishPage()
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        //观察密码的显示和隐藏的状态
        viewModel!!.passwordToggleEvent().observe(this, Observer {
            // Each event flips this field between a hidden and a visible password text type, and the
            // icon is swapped to match.
            if (binding!!.etMarch.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                // Only an input type that exactly equals text-plus-password counts as hidden.
                // Every other value falls to the else branch and is set to hidden, so events
                // alternate hidden and visible.
                binding!!.etMarch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding!!.ivMarch.setImageResource(R.drawable.ic_d_march_login_password_show)
                //设置光标
                if (!StringUtils.isEmpty(binding!!.etMarch.text.toString().trim())) {
                    // This puts the caret at the trimmed length. For "ab " that is index 2; empty
                    // or all-space text skips the call.
                    binding!!.etMarch.setSelection(binding!!.etMarch.text.toString().trim().length)
                }
            } else {
                binding!!.etMarch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.ivMarch.setImageResource(R.drawable.ic_d_march_login_password_hint)
                //设置光标
                if (!StringUtils.isEmpty(binding!!.etMarch.text.toString().trim())) {
                    binding!!.etMarch.setSelection(binding!!.etMarch.text.toString().trim().length)
                }
            }
        })

        //观察密码显示和隐藏的状态
        viewModel!!.passwordAltToggleEvent().observe(this, Observer {
            // This mirrors the toggle above for `etUnit`, with `ivCancel` as its icon.
            if (binding!!.etUnit.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding!!.etUnit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding!!.ivCancel.setImageResource(R.drawable.ic_d_march_login_password_show)
                //设置光标
                if (!StringUtils.isEmpty(binding!!.etUnit.text.toString().trim())) {
                    binding!!.etUnit.setSelection(binding!!.etUnit.text.toString().trim().length)
                }
            } else {
                binding!!.etUnit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding!!.ivCancel.setImageResource(R.drawable.ic_d_march_login_password_hint)
                //设置光标
                if (!StringUtils.isEmpty(binding!!.etUnit.text.toString().trim())) {
                    binding!!.etUnit.setSelection(binding!!.etUnit.text.toString().trim().length)
                }
            }
        })

        //观察提交的请求的状态
        viewModel!!.submitEvent().observe(this, Observer {
            // A new `InputHelper` is opened with this page before `submit()` runs, on every submit
            // event.
            InputHelper.create().open(this)
            //调用按钮提交
            viewModel!!.submit()
        })
    }

    override fun createViewModel(): MyRMarchViewModel {
        // The view model is built with the application singleton rather than with this page's own
        // application reference.
        return MyRMarchViewModel(application = MyApplication.instance)
    }
}
