/*
 * Observes a String response while ignoring every callback, so the request runs but its result,
 * any error and the disposable are all discarded.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class KClipReportObserver: SingleObserver<BaseInitResponse<String>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(resp: BaseInitResponse<String>) {

    }

    override fun onError(e: Throwable) {

    }
}
