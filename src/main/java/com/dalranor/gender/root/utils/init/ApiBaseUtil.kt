/*
 * Starts independent network calls from one companion object: ad config and ad position lookups,
 * ad event and playback reports, device initialization, a p2p config fetch, and a local control
 * notice. Most methods build a HashMap of request parameters and pass it to a
 * RetrofitUtil.instance call. That call's Single is run through SingleTransformers.applySchedulers
 * and handleResult before it is subscribed. Results go to named observers (AdAppIdConfObserver,
 * VideoCollectionsObserver, AdPositionInfoObserver) or to anonymous observers that ignore both
 * success and error. No state is shared between methods, and no call order is required here.
 */
package com.dalranor.gender.root.utils.init

import app.common.util.SignatureConfig as AdAvailabilityChecker
import app.common.util.SignatureConfig
import aam.ecn.http.HttpUtil as HttpClient
import aam.ecn.retry.RetryHandler
import aam.ecn.RetrofitUtil2.SingleTransformers
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * All members sit in the companion object, so callers use ApiBaseUtil.method() without creating an
 * instance.
 */
class ApiBaseUtil {
    companion object {
        /**
         * 获取广告AppID配置
         */
        fun invokeAdAppId(ignore: Boolean, coldStart: Boolean) = loadAdAppIdConf(ignore, coldStart)

        fun loadAdAppIdConf(ignore: Boolean, coldStart: Boolean) {
            val params = HashMap<String, Any>()
            // conf_key tells the shared system-config endpoint which entry to return. Of the two
            // arguments, only ignore reaches the observer, AdAppIdConfObserver.
            params["conf_key"] = "ad_appid"
            // The Disposable is never kept, so none of these calls can be cancelled once started.
            RetrofitUtil.instance.fetchAdSysConfig(params)
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .subscribe(AdAppIdConfObserver(ignore))
        }

        /**
         * 广告统计数据
         */
        @JvmStatic
        fun logAdEvent(
            logType: Int, adType: Int, adSrc: Int, adPos: Int, adId: Int,
            adResult: Int, vodId: Int, plotId: Int
        ) {
            val ctx = MyApplication.instance
            // The report goes out only when isSignatureValid and isEmulator both return false. If
            // either returns true, the method returns before any parameters are built.
            if (SignatureConfig.isSignatureValid(ctx) || SignatureConfig.isEmulator()) {
                return
            } else {
                val params = HashMap<String, Any>()
                // Several keys differ from the argument names: adSrc is sent as ad_source_id,
                // adResult as is_success, and plotId as collection.
                params["log_type"] = logType
                params["ad_type"] = adType
                params["ad_source_id"] = adSrc
                params["ad_position"] = adPos
                params["ad_id"] = adId
                params["is_success"] = adResult
                params["vod_id"] = vodId
                params["collection"] = plotId
                RetrofitUtil.instance.fetchTicket(params)
                    .compose(SingleTransformers::applySchedulers)
                    .compose(SingleTransformers::handleResult)
                    .subscribe(object : SingleObserver<Any> {
                        // All three callbacks are empty, so a failed ticket report is dropped
                        // without retry or logging.
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(t: Any) {}
                        override fun onError(e: Throwable) {}
                    })
            }
        }

        /**
         * 上报网络状态信息
         */
        fun onNetworkStateChanged(netType: Int) {
            HttpClient.get(
                "http://127.0.0.1:" + MyApplication.port +
                        "/control?msg=net_info&nettype=" + netType,
                object : HttpClient.Callback {}
            )
        }

        fun getMySCVideo(type: Int) {
            val params = HashMap<String, Any>()
            params["type"] = type
            val deviceType = SignatureConfig.deviceType()
            // The uvgl signature is added only when deviceType() returns exactly 18. For any other
            // device type the request carries type alone.
            if (deviceType == 18) {
                val sig = SignatureConfig.getSignature()
                params["uvgl"] = sig
            }
            // VideoCollectionsObserver receives the same type value that was sent, so it can tell
            // which collection list it is handling.
            RetrofitUtil.instance.fetchVideoCollections(params)
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .subscribe(VideoCollectionsObserver(type))
        }

        /**
         * 获取广告位信息
         */
        fun loadAdPositionInfo() {
            // retryWhen sits after handleResult, so errors raised by handleResult also go through
            // RetryHandler.
            RetrofitUtil.instance.fetchAdInfo()
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .retryWhen(RetryHandler())
                .subscribe(AdPositionInfoObserver())
        }

        /**
         * 设备初始化
         */
        fun getInitDevice(invitedBy: String) {
            val params = HashMap<String, Any>()
            params["invited_by"] = invitedBy
            // is_install is sent as the string "1" or "0", not as a boolean or number.
            params["is_install"] = if (SignatureConfig.isInstalled()) "1" else "0"
            // ua comes from SignatureConfig under its import alias AdAvailabilityChecker, so this
            // is the same object used for the other checks.
            params["ua"] = AdAvailabilityChecker.getIsUA()
            // retryWhen is placed before the schedulers and handleResult. Only failures of the
            // request itself reach RetryHandler; errors from handleResult end the call.
            RetrofitUtil.instance.fetchUserInit(params)
                .retryWhen(RetryHandler())
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: Any) {}
                    override fun onError(e: Throwable) {}
                })
        }

        /**
         * P2P 配置
         */
        fun getPublicStringSysConf(coldStart: Boolean) {
            val params = HashMap<String, Any>()
            params["conf_key"] = "p2p_config"
            // The p2p_config entry is requested through fetchSummary. The empty observer discards
            // the result, so any use of it must happen inside the Retrofit or transformer chain.
            RetrofitUtil.instance.fetchSummary(params)
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: Any) {}
                    override fun onError(e: Throwable) {}
                })
        }

        /**
         * 影片播放接口上报
         */
        fun getMyKPlotRequestThreeUrlInfo(
            type: Int, url: String, analysisUrl: String, content: String,
            vodId: Int, plotId: Int
        ) {
            // Unlike logAdEvent, which sends plotId as collection, this report sends it under the
            // key collection_id.
            val params = HashMap<String, Any>()
            params["type"] = type
            params["url"] = url
            params["analysis_url"] = analysisUrl
            params["content"] = content
            params["vod_id"] = vodId
            params["collection_id"] = plotId
            // Errors from this playback report are not retried. The empty onError swallows them.
            RetrofitUtil.instance.fetchReport(params)
                .compose(SingleTransformers::applySchedulers)
                .compose(SingleTransformers::handleResult)
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: Any) {}
                    override fun onError(e: Throwable) {}
                })
        }
    }
}
