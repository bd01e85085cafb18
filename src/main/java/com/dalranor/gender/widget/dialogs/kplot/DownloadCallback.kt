/*
 * Records its URL in the URL history once the request gets any response, and only logs the
 * exception when the request fails.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.HistoryRepository.UrlHistory
import aam.ecn.log.Logger as AppLogger
import aam.ecn.http.HttpUtil
import okhttp3.Response
import java.io.IOException

class DownloadCallback(private val url: String) : HttpUtil.Callback {

    override fun onResponse(response: Response?) {
        // The response is never read, so the URL is posted whatever its status, and even when it
        // is null.
        UrlHistory.getInstance().post(url)
    }

    override fun onFailure(e: IOException) {
        AppLogger.e("zhangsan", "get失败：$e")
    }

}
