/*
 * Observer for Single<BaseInitResponse<String>> whose three callbacks are all empty, so
 * subscribing with it starts the request and discards both the response and any error.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DetailSingleObserver : SingleObserver<BaseInitResponse<String>> {
    override fun onSuccess(resp: BaseInitResponse<String>) {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
