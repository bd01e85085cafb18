package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.bus.EventBus
import aam.ecn.log.Logger
import aam.ecn.http.HttpUtil as RequestHelper
import java.io.IOException
import okhttp3.Response

/**
 * Posts s to the default event bus on success; failures are only logged and never posted.
 */
class VarietyDownloadCallback(val s: String) : RequestHelper.Callback {
    override fun onSuccess(response: Response) {
        Logger.i("zhangsan", "成功")
        // Hand the captured value to the subscribers once the request succeeded
        EventBus.getDefault().post(s)
    }

    override fun onFailure(e: IOException) {
        Logger.i("zhangsan", "get失败：" + e)
    }
}
