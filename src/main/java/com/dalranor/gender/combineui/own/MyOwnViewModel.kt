/*
 * Backs the Mine tab. It loads the user's info through Retrofit, copies it into observable fields
 * for data binding, and exposes commands that open other pages. loadWDUserInfo passes the request
 * through SingleTransformers.toSimpleSingle and then exceptionTransformers. It registers the
 * subscription with addDisposable, and on success it fills loggedIn, userAccount, userId and vip
 * before posting refreshEvent. The login and avatar commands read loggedIn, so until a load
 * reports a non-empty account they send the user to MyDMarchActivity. The load never touches
 * adFree; only adFreeText sets it.
 */
package com.dalranor.gender.combineui.own

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.command.ActionCommand
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.dl.MyDMarchActivity
import com.dalranor.gender.combineui.own.download.DownPossActivity
import com.dalranor.gender.combineui.own.joinbag.MyJoinBagActivity
import com.dalranor.gender.combineui.own.looksave.MyLookSaveActivity
import com.dalranor.gender.combineui.own.riposte.RiposteActivity
import com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadActivity
import com.dalranor.gender.combineui.own.set.MySetUpActivity
import com.dalranor.gender.data.entry.own.OwnUserInfoEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The Mine tab: the user's account, id and membership text, and the entries to the watch
 * history, collections, downloads, feedback, settings and login pages.
 */
class MyOwnViewModel(application: Application) : BaseFootViewModel(application) {

    /**
     * Starts false and becomes true only when a load returns an ok response with a non-empty
     * account. An ok response whose account is null or empty sets it back to false.
     */
    val loggedIn = ObservableBoolean(false)
    val userAccount = ObservableField<String>("")
    val userId = ObservableField<String>("")
    val vip = ObservableField<String>("")
    val adFree = ObservableField<String>("")
    /**
     * Posted after every response. On success it carries the result entry, which can be null; on
     * error it carries null, so an observer cannot tell an error from a missing result by value
     * alone.
     */
    val refreshEvent = SingleLiveEvent<OwnUserInfoEntry>()

    /**
     * Does nothing once logged in.
     */
    val loginCommand = ActionCommand<Any?> { if (!loggedIn.get()) startActivity(MyDMarchActivity::class.java) }
    /**
     * Logged-in users go to ShangChuanUploadActivity; everyone else goes to MyDMarchActivity.
     */
    val avatarCommand = ActionCommand<Any?> {
        startActivity(if (loggedIn.get()) ShangChuanUploadActivity::class.java else MyDMarchActivity::class.java)
    }
    val historyCommand = ActionCommand<Any?> { startActivity(MyLookSaveActivity::class.java) }
    val collectionCommand = ActionCommand<Any?> { startActivity(MyJoinBagActivity::class.java) }
    val downloadCommand = ActionCommand<Any?> { startActivity(DownPossActivity::class.java) }
    val feedbackCommand = ActionCommand<Any?> { startActivity(RiposteActivity::class.java) }
    val settingsCommand = ActionCommand<Any?> { startActivity(MySetUpActivity::class.java) }

    fun adFreeText(text: String) {
        adFree.set(text)
    }

    fun loadWDUserInfo() {
        // Each call starts a new request. toSimpleSingle is applied first and
        // exceptionTransformers wraps its output, so swapping the two compose steps changes what
        // the observer receives.
        RetrofitUtil.getInstance().fetchOwnUserInfo()
            .compose { SingleTransformers.toSimpleSingle(it) }
            .compose { SingleTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<OwnUserInfoEntry>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<OwnUserInfoEntry>) {
                    val info = t.result
                    // The fields change only when isOk holds and result is non-null. In every
                    // other case they keep their previous values.
                    if (t.isOk && info != null) {
                        loggedIn.set(!info.account.isNullOrEmpty())
                        userAccount.set(info.account)
                        // For example, a user_id of 42 shows as "ID:42".
                        userId.set("ID:" + info.user_id)
                        // is_vip must equal exactly 1 to show the expiry text; any other value
                        // clears it.
                        vip.set(if (info.is_vip == 1) "VIP 有效期至 " + info.vip_expire else "")
                    }
                    refreshEvent.value = info
                }

                override fun onError(e: Throwable) {
                    // Errors leave every field as it was and only post null.
                    refreshEvent.value = null
                }
            })
    }
}
