/*
 * Replaces the local video collection table with the server list, but only for an ok response,
 * type 1 and a non-empty list.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.HistoryRepository.VideoCollectionDao

import com.dalranor.gender.data.database.local.table.VideoCollectionEntry
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class VideoCollectionsObserver(private val type: Int): SingleObserver<BaseInitResponse<List<VideoCollectionEntry>>> {
    override fun onSuccess(it: BaseInitResponse<List<VideoCollectionEntry>>) {
        if(it.isOk && it.result != null){
            if(it.result?.size!! > 0 && type == 1) {
                // Clearing first keeps the table equal to the server list instead of appending to
                // old rows. An empty list skips this, so the existing rows stay.
                VideoCollectionDao.getInstance().deleteAll()
                for (entry in it.result!!) {
                    VideoCollectionDao.getInstance().insert(entry)
                }
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
