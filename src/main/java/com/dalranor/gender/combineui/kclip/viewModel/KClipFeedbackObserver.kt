/*
 * Observes a String response only to give user feedback: when flag is 1 it shows a toast on
 * success or on failure, and any other flag value stays silent.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.toast.ToastUtils
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class KClipFeedbackObserver(private val flag: Int) : SingleObserver<BaseInitResponse<String>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(resp: BaseInitResponse<String>) {
        if (flag == 1) {
            ToastUtils.show("反馈成功")
        }
    }

    override fun onError(e: Throwable) {
        if (flag == 1) {
            ToastUtils.show("反馈失败")
        }
    }
}
