/*
 * Reports the outcome of a feedback submission with a toast, but only when showToast equals 1;
 * with any other value, such as 0, both success and failure pass silently.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.toast.ToastUtils
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FeedbackObserver(private val showToast: Int) : SingleObserver<BaseInitResponse<String>> {
    override fun onSubscribe(d: Disposable) {

    }

    /**
     * Any emitted response counts as success here; the body's ok status is not checked.
     */
    override fun onSuccess(resp: BaseInitResponse<String>) {
        if (showToast == 1) {
            ToastUtils.showToast("反馈成功")
        }
    }


    override fun onError(e: Throwable) {
        if (showToast == 1) {
            ToastUtils.showToast("反馈失败")
        }
    }
}
