/*
 * Adapts a SingleTransformers receiver into a callable mapping
 * Single<BaseInitResponse<List<VideoCollectionEntry>>> to a SingleSource of the same list payload.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.database.local.table.VideoCollectionEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import io.reactivex.SingleSource

class MySCVideoToSimpleSingle(private val receiver: SingleTransformers) : (Single<BaseInitResponse<List<VideoCollectionEntry>>>) -> SingleSource<BaseInitResponse<List<VideoCollectionEntry>>> {
    /**
     * Forwards the source to toSimpleSingle without change; whatever SingleSource the receiver
     * returns is passed straight back to the caller.
     */
    override fun invoke(source: Single<BaseInitResponse<List<VideoCollectionEntry>>>): SingleSource<BaseInitResponse<List<VideoCollectionEntry>>>
            = receiver.toSimpleSingle(source)
}
