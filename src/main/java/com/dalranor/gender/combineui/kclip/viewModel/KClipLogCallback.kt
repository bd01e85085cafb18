/*
 * Logs a fixed message under a fixed tag when an HTTP call succeeds or fails; the response and the
 * exception themselves are ignored.
 */
package com.dalranor.gender.combineui.kclip.viewModel

import aam.ecn.log.Logger
import aam.ecn.http.HttpUtil
import okhttp3.Response
import java.io.IOException

class KClipLogCallback: HttpUtil.Callback {

    override fun onResponse(response: Response) {
        Logger.log("zhangsan", "成功")
    }

    override fun onFailure(e: IOException) {
        Logger.log("zhangsan", "失败")

    }

}
