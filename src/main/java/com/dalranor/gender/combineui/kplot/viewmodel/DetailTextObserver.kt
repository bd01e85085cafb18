/*
 * Observer for Single<BaseInitResponse<String>> with empty success, subscribe and error callbacks;
 * subscribing with it starts the request and ignores whatever it produces.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DetailTextObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSuccess(t: BaseInitResponse<String>) {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
