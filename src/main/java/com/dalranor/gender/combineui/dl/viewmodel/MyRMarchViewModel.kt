/*
 * Backs the register form: three private fields hold the account, the password and its repeat, and
 * getter functions expose them for binding. The toggle and submit commands do no work themselves;
 * each only fires its SingleLiveEvent. submit() is the call that checks that the two passwords
 * match and sends registerDMarch. On an ok reply it posts LoginEvent and CloseEvent and closes its
 * own page; otherwise a toast shows the server message or a fixed text.
 */
package com.dalranor.gender.combineui.dl.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.bus.RxBus
import aam.ecn.command.ActionCommand
import aam.ecn.event.CloseEvent
import aam.ecn.toast.ToastUtils
import android.app.Application
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.entry.dl.DMarchRegisterEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import lib.core.event.LoginEvent

/**
 * Register: account, password and its confirmation; on success the user is logged in and the
 * login page closes too.
 */
class MyRMarchViewModel(application: Application) : ToolbarCommonViewModel(application) {

    private val account = ObservableField("")
    private val password = ObservableField("")
    private val passwordAlt = ObservableField("")
    private val passwordToggle = SingleLiveEvent<Void>()
    private val passwordAltToggle = SingleLiveEvent<Void>()
    private val submit = SingleLiveEvent<Void>()

    init {
        title.set("注册")
    }

    fun clearableText(): ObservableField<String> = account
    fun marchText(): ObservableField<String> = password
    fun marchAltText(): ObservableField<String> = passwordAlt
    fun passwordToggleEvent(): SingleLiveEvent<Void> = passwordToggle
    fun passwordAltToggleEvent(): SingleLiveEvent<Void> = passwordAltToggle
    fun submitEvent(): SingleLiveEvent<Void> = submit

    val passwordToggleCommand = ActionCommand<Any?> { passwordToggle.call() }
    val passwordAltToggleCommand = ActionCommand<Any?> { passwordAltToggle.call() }
    /**
     * The request is not sent from here: this command only fires the event returned by
     * submitEvent(), and the work is in submit().
     */
    val submitCommand = ActionCommand<Any?> { submit.call() }

    fun submit() {
        // Kotlin's != compares the string contents, so two empty fields count as a match and go on
        // to the request.
        if (password.get() != passwordAlt.get()) {
            ToastUtils.show("两次输入的密码不一致")
            return
        }
        // Only the account and the password are sent; the repeat serves just for the check above.
        val params = mapOf<String, Any>("account" to (account.get() ?: ""), "password" to (password.get() ?: ""))
        RetrofitUtil.getInstance().registerDMarch(params)
            .compose { SingleTransformers.toSimpleSingle(it) }
            .compose { SingleTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<DMarchRegisterEntity>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: BaseInitResponse<DMarchRegisterEntity>) {
                    if (t.isOk) {
                        RxBus.getDefault().post(LoginEvent())
                        RxBus.getDefault().post(CloseEvent())
                        finish()
                    } else {
                        ToastUtils.show(t.message ?: "注册失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("注册失败")
                }
            })
    }
}
