package com.dalranor.gender.combineui.expand

import aam.ecn.command.ActionCommand
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.retry.RetryHandler

import android.app.Application

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageActivity
import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Promotion tab: fetches the promotion content (QR link, rewards) and hands it to the fragment;
 * the share button asks for the share dialog, the record link opens the invited-users page.
 */
class ExPandViewModel(application: Application) : BaseFootViewModel(application) {

    val initEvent = SingleLiveEvent<Void?>()
    val entryEvent = SingleLiveEvent<ExpandContentEntry>()

    val nameField = ObservableField("推广赚免广告")
    val titleField = ObservableField("分享给好友")
    val valueField = ObservableField("")
    /** Left empty: the QR code drawn by the fragment takes the same image view. */
    val iconField = ObservableField<String>()
    /** The error view with its retry button. */
    val loadingField = ObservableField(false)
    val bottomField = ObservableField(false)

    val actionCommand = ActionCommand<Any?> { loadData(0) }
    val titleCommand = ActionCommand<Any?> { initEvent.call() }
    val countCommand = ActionCommand<Any?> { startActivity(ExPandRecordPageActivity::class.java) }

    /** type 0: first load, 1: reload when the tab is shown again. */
    fun loadData(type: Int) {
        RetrofitUtil.getInstance().fetchExpandContent()
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .retryWhen(RetryHandler())
            .subscribe(object : SingleObserver<BaseInitResponse<ExpandContentEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<ExpandContentEntry>) {
                    val entry = t.getResult()
                    if (t.isOk() && entry != null) {
                        loadingField.set(false)
                        bottomField.set(true)
                        valueField.set(entry.wx_app_url)
                        entryEvent.value = entry
                    } else if (type == 0) {
                        loadingField.set(true)
                    }
                }

                override fun onError(e: Throwable) {
                    if (type == 0) loadingField.set(true)
                }
            })
    }
}
