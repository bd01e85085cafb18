/*
 * HttpUtil callback that only logs success or failure under the "wangyi" tag; it never reads the
 * response body or the exception's details.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import aam.ecn.log.Logger
import aam.ecn.http.HttpUtil
import okhttp3.Response
import java.io.IOException

class WangyiCallback : HttpUtil.Callback {
    override fun onResponse(response: Response) {
        Logger.log("wangyi", "成功")
    }

    override fun onFailure(e: IOException) {
        Logger.log("wangyi", "失败")
    }
}
