/*
 * Exposes a SingleTransformers receiver as a function over
 * Single<BaseInitResponse<List<VideoCollectionEntry>>>, fixing the generic payload to a list of
 * VideoCollectionEntry.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.database.local.table.VideoCollectionEntry
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single

class MySCVideoExceptionTransformers(private val receiver: SingleTransformers) : (Single<BaseInitResponse<List<VideoCollectionEntry>>>) -> Single<BaseInitResponse<List<VideoCollectionEntry>>> {
    /**
     * Returns exceptionTransformers applied to the source, with the list payload type kept
     * unchanged from input to output.
     */
    override fun invoke(source: Single<BaseInitResponse<List<VideoCollectionEntry>>>): Single<BaseInitResponse<List<VideoCollectionEntry>>>
            = receiver.exceptionTransformers(source)
}
