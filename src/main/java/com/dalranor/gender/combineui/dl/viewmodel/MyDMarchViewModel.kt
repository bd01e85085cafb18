/*
 * Holds what the login form types in two ObservableFields and turns the form's taps into commands.
 * buttonCommand sends the account and password to loginDMarch. A reply marked ok posts a
 * LoginEvent and then a CloseEvent on RxBus; anything else shows a toast with the server message
 * or a fixed failure text. The other commands close the page, clear the password, or open the
 * register, help and agreement screens.
 */
package com.dalranor.gender.combineui.dl.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.bus.RxBus
import aam.ecn.command.ActionCommand
import aam.ecn.event.CloseEvent
import aam.ecn.toast.ToastUtils
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.dl.MyRMarchActivity
import com.dalranor.gender.combineui.own.riposte.RiposteActivity
import com.dalranor.gender.combineui.own.xy.XYAgreementActivity
import com.dalranor.gender.data.entry.dl.DMarchLoginEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import lib.core.event.LoginEvent

/**
 * Login: account and password (the same fields the layout writes into), the login call, and the
 * links to register, help (feedback with the account hint) and the two agreements.
 */
class MyDMarchViewModel(application: Application) : BaseFootViewModel(application) {

    val accountText = ObservableField("")
    val passwordText = ObservableField("")

    /**
     * Both getters return the same field objects as accountText and passwordText, so binding
     * either name reads and writes one value.
     */
    fun getClearableText(): ObservableField<String> = accountText
    fun getInputText(): ObservableField<String> = passwordText

    val iconCommand = ActionCommand<Any?> { finish() }
    val avatarCommand = ActionCommand<Any?> { passwordText.set("") }
    val buttonCommand = ActionCommand<Any?> { login() }
    val titleCommand = ActionCommand<Any?> { startActivity(MyRMarchActivity::class.java) }
    val subtitleCommand = ActionCommand<Any?> {
        startActivityWithBundle(RiposteActivity::class.java, Bundle().apply { putInt("flag", 3); putString("content", "") })
    }
    val firstTextCommand = ActionCommand<Any?> {
        startActivityWithBundle(XYAgreementActivity::class.java, Bundle().apply { putInt("flag", 2) })
    }
    val secondTextCommand = ActionCommand<Any?> {
        startActivityWithBundle(XYAgreementActivity::class.java, Bundle().apply { putInt("flag", 1) })
    }

    private fun login() {
        // A field that holds null is sent as an empty string.
        val params = mapOf<String, Any>("account" to (accountText.get() ?: ""), "password" to (passwordText.get() ?: ""))
        RetrofitUtil.getInstance().loginDMarch(params)
            .compose { SingleTransformers.toSimpleSingle(it) }
            .compose { SingleTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<DMarchLoginEntity>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: BaseInitResponse<DMarchLoginEntity>) {
                    // Only an ok reply posts the two bus events. This view model does not call
                    // finish() here; the close is left to whatever handles CloseEvent.
                    if (t.isOk) {
                        RxBus.getDefault().post(LoginEvent())
                        RxBus.getDefault().post(CloseEvent())
                    } else {
                        ToastUtils.show(t.message ?: "登录失败")
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("登录失败")
                }
            })
    }
}
