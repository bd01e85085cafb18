/*
 * A text-entry screen that prefills an edit box from the launching intent and mirrors every edit
 * into RiposteViewModel together with a character counter. The view model drives the rest: its
 * submitEvent hides the keyboard and opens an OptionPopup above the edit box, its toastEvent shows
 * messages, and RxBus LoadingEvents set its loading flag. A picked photo is shown in the image
 * view and passed to the view model for upload. Keyboard changes scroll the form after a short
 * delay.
 */
package com.dalranor.gender.combineui.own.riposte

import shared.common.viewmodel.ItemMySeekResultViewModel
import app.common.util.StringUtils
import aam.ecn.toast.ToastUtils
import aam.ecn.bus.RxBus
import aam.ecn.event.LoadingEvent
import aam.ecn.ad.AdBannerHelper as ActivityTracker
import aam.ecn.toast.ToastUtils as MessageHelper
import app.util.keyboard.KeyboardUtils.Watcher
import app.util.keyboard.KeyboardUtils as KeyboardHelper
import aam.ecn.popup.OptionPopup
import com.magiccity.dragon.qxsp.R

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel
import com.dalranor.gender.databinding.ActivityRiposteBinding
import com.dalranor.gender.root.init.PhotoPickActivity
import com.dalranor.gender.root.init.MyApplication

import java.io.File

class RiposteActivity : PhotoPickActivity<ActivityRiposteBinding, RiposteViewModel>(R.layout.activity_riposte,5), Watcher.OnKeyboardChangeListener {
     var viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun createViewModel(): RiposteViewModel {
        return RiposteViewModel(MyApplication.getRepository())
    }

    private var content: String? = null
    /**
     * Chooses the prefill: 1 with non-empty content adds the not-found text, 3 sets only an
     * account hint, and any other value adds the playback text when content is non-empty.
     */
    private var entryFlag: Int = 0
    override fun initData() {
        super.initData()
        content = intent.getStringExtra("content")
        entryFlag = intent.getIntExtra("flag", 0) // 默认为0
        if (entryFlag == 1 && !StringUtils.isEmpty(content)) {
            binding.editText.setText("$content  影视没找到，帮我找下，谢谢")
            // Moves the caret to the end of the prefilled text.
            binding.editText.setSelection(binding.editText.length())
            // Set directly because the TextWatcher is added below, after setText, so
            // afterTextChanged does not run for the prefill.
            viewModel.content.set("$content  影视没找到，帮我找下，谢谢")
        } else if (entryFlag == 3) {
            binding.editText.hint = "请输入你的账号，方便我们查找"
        } else {
            if (!StringUtils.isEmpty(content)) {
                binding.editText.setText("$content 播放有问题，帮我看下，谢谢")
                binding.editText.setSelection(binding.editText.length())
                viewModel.content.set("$content 播放有问题，帮我看下，谢谢")
            }
        }
        binding.editText.requestFocus()
        Watcher(binding.scrollView).setOnKeyboardChangeListener(this)
        viewModel.refreshFeedbackTypes(entryFlag)
        binding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(sb: Editable) {
                // Stores the text with leading and trailing chars <= ' ' trimmed, but the counter
                // uses the untrimmed length: "ab  " stores "ab" and shows "4/200".
                obtainViewModel(this@RiposteActivity).content.set(sb.toString().trim { it <= ' ' })
                // Runs on every edit, so the warning repeats while the length stays at 200 or
                // more; this code only warns and does not cut the text.
                if (sb.toString().length >= 200){
                    ToastUtils.showWarning("最多输入200个")
                }
                obtainViewModel(this@RiposteActivity).wordCount.set("${sb.toString().length}/200")
            }
        })
    }
    /**
     * Static accessors that give the listeners and lambdas below the activity's private popup,
     * binding and view model.
     */
    companion object{
        fun setPopupWindow(activity: RiposteActivity, popup: OptionPopup) {
            activity.popupWindow = popup
        }
        fun getPopupWindow(activity: RiposteActivity): OptionPopup? {
            return activity.popupWindow
        }
        fun getBinding(activity: RiposteActivity): ActivityRiposteBinding {
            return activity.binding
        }
        fun doScroll(activity: RiposteActivity){
            // Scrolls to a fixed Y of 1000 rather than measuring the content height.
            activity.binding.scrollView.scrollTo(0, 1000) // 根据需要调整滚动的 Y 位置
        }

        fun obtainViewModel(activity: RiposteActivity): RiposteViewModel {
            return activity.viewModel
        }
    }
    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // Copies each LoadingEvent value into the view model's loading flag; the subscription is
        // handed to addDisposable.
        addDisposable(RxBus.getDefault().toObservable(LoadingEvent::class.java).subscribe { event -> obtainViewModel(this@RiposteActivity).loading.set(event.value) })
        viewModel.submitEvent.observe(this) {
            KeyboardHelper.getInstance().hide(this)
            // Creates the popup on the first submit only and reuses it afterwards.
            if (getPopupWindow(this@RiposteActivity) == null){
                setPopupWindow(this@RiposteActivity,OptionPopup(this@RiposteActivity))
            }
            getPopupWindow(this@RiposteActivity)?.showAtLocation(getBinding(this@RiposteActivity).editText, Gravity.BOTTOM, 0, 0)
            // Not null here because the branch above assigns it when missing; the listener is set
            // again on each submit, replacing the previous one.
            getPopupWindow(this@RiposteActivity)!!.setOnOptionSelectedListener(object : OptionPopup.OnOptionSelectedListener {
                override fun onOptionSelected(option: Int) {
                    handleOption(option)
                }
            })
        }
        viewModel.toastEvent.observe(this@RiposteActivity) { message -> MessageHelper.show(this@RiposteActivity, message) }
    }

    private var popupWindow: OptionPopup? = null

    override fun onPhoto(bitmap: Bitmap, outImg: File) {
        binding.imageView.setImageBitmap(bitmap)
        // Marks the view model as submitting before the upload starts.
        viewModel.submitting.set(true)
        viewModel.uploadImage(outImg)
    }

    fun scrollToBottom() {
        // Handler() binds to the calling thread's Looper, so the scroll runs on that thread 100 ms
        // later.
        Handler().postDelayed({ doScroll(this@RiposteActivity) }, 100)
    }

    /**
     * The height argument is unused; every keyboard change triggers the same scroll.
     */
    override fun onKeyboardChanged(h: Int) {
       scrollToBottom()
    }

    override fun onEmptyState() {

    }

    override fun releaseResources() {
        super.releaseResources()
        ActivityTracker.getInstance().release()
    }


    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // Shows the network dialog only when the tracker reports this instance as the current
        // activity.
        if (ActivityTracker.getInstance().getCurrentActivity() == this) {
            showNetChangeDialog()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.applyStatusBar(this)
        ItemMySeekResultViewModel.applyWindowStyle(this)
    }



}
