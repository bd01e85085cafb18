/*
 * Loads the promotion content on each loadData call and hands it to the screen in two ways: the
 * link goes into linkText for binding, and the whole entry goes out through entryEvent. The share
 * button only fires shareEvent, read through getShareEvent, and the record button opens the invite
 * record page. toolbarViewModel is a separate view model made here just to carry the page title.
 */
package com.dalranor.gender.combineui.expand.activity

import aam.ecn.command.ActionCommand
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.retry.RetryHandler

import android.app.Application

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageActivity
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** The promotion page as an activity: the same content as the promotion tab. */
class ExPandPageViewModel(application: Application) : BaseFootViewModel(application) {

    private val shareEvent = SingleLiveEvent<Void?>()
    private val entryEvent = SingleLiveEvent<ExpandContentEntry>()

    val toolbarViewModel = ToolbarCommonViewModel(application).also { it.title.set("推广赚免广告") }

    val linkText = ObservableField("")

    val shareCommand = ActionCommand<Any?> { shareEvent.call() }
    val recordCommand = ActionCommand<Any?> { startActivity(ExPandRecordPageActivity::class.java) }

    fun getShareEvent(): SingleLiveEvent<Void?> = shareEvent

    fun getEntryEvent(): SingleLiveEvent<ExpandContentEntry> = entryEvent

    fun loadData() {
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
                    // Both an ok status and a result are needed; otherwise nothing on screen
                    // changes.
                    if (t.isOk() && entry != null) {
                        linkText.set(entry.wx_app_url)
                        entryEvent.value = entry
                    }
                }

                // An error that reaches this point is dropped: the link stays as it was and no
                // error state is shown.
                override fun onError(e: Throwable) {
                }
            })
    }
}
