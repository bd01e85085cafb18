/*
 * Observer that discards a string response's result, its disposable and any error, so the call
 * runs with no outcome handled.
 */
package com.dalranor.gender.root.utils.init

import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class IgnoredResultObserver: SingleObserver<BaseInitResponse<String>> {
    override fun onSuccess(t: BaseInitResponse<String>) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
