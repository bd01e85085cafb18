/*
 * Handles the result of a collection request: on an ok response it shows a confirmation toast and,
 * when a result is present, saves a VideoCollectionEntry built from the video's vod_id and
 * type_pid through Store. Subscription and errors are ignored, so a failed request shows no toast
 * and stores nothing.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.HistoryRepository.Store
import aam.ecn.toast.ToastUtils
import com.dalranor.gender.data.database.local.table.VideoCollectionEntry
import com.dalranor.gender.data.entry.kplot.CollectionKPlotVideoEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CollectionObserver : SingleObserver<BaseInitResponse<CollectionKPlotVideoEntry>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(resp: BaseInitResponse<CollectionKPlotVideoEntry>) {
        if (resp.isOk()) {
            ToastUtils.showToast("已收藏，可在我的页面快速找到")
            // The toast is shown on every ok response, even when result is null and nothing is
            // saved.
            if (resp.result != null) {
                val entity = VideoCollectionEntry()
                resp.result?.let {
                    // Only id and type_pid are filled in; any other fields of the entry keep their
                    // defaults.
                    entity.id = it.vod_id
                    entity.type_pid = it.type_pid

                    // Keep a local record of the collected video
                    Store.instance().insert(entity)
                }
            }
        }
    }

    override fun onError(e: Throwable) {

    }
}
