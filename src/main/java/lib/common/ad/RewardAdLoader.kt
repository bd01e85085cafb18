package lib.common.ad

import aam.ecn.bus.RxBus
import aam.ecn.settings.AppSettings
import aam.ecn.storage.AppSettings as CounterStore
import aam.ecn.reward.GGGameRewardLoader
import aam.ecn.toast.ToastUtils
import aam.ecn.utils.AdAvailabilityChecker
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.moqi.sdk.manager.MQRewardVideoListener
import com.moqi.sdk.manager.MQRewardVideoLoader
import lib.common.event.LoadDataEvent
import lib.common.event.RewardVideoEvent

/**
 * Reward-video ads over the ad SDKs (MoQi = ad source 4, GG = ad source 5): the free-ad page's
 * daily quota, and the ad before a download.
 */
object RewardAdLoader {

    /** Int-store keys counting rewards per SDK on the free-ad page (read there as per-SDK caps). */
    private const val KEY_FREE_AD_MQ = 15
    private const val KEY_FREE_AD_GG = 16

    /** Int-store keys counting rewards per SDK before a download (read by the download popup as per-SDK caps). */
    private const val KEY_DOWNLOAD_MQ = 30
    private const val KEY_DOWNLOAD_GG = 103

    /** Free-ad page, ad source 4: loads and plays an MQ reward video. */
    @JvmStatic
    fun loadMqRewardVideo(
        item: Any?, loader: MQRewardVideoLoader, entry: AdInfoDetailEntry, activity: Activity?,
        adButton: View?, handler: Handler?, i: Int
    ) {
        adButton?.isEnabled = false
        loader.setListener(object : MQRewardVideoListener {
            override fun onAdLoaded() = loader.showAd()
            override fun onAdShow() {}
            override fun onReward() = onFreeAdReward(KEY_FREE_AD_MQ)
            override fun onAdClose() {
                adButton?.isEnabled = true
                RxBus.getDefault().post(LoadDataEvent())
            }

            override fun onAdError(code: Int, msg: String?) {
                adButton?.isEnabled = true
                handler?.post { ToastUtils.showToast("暂无视频广告") }
            }
        })
        loader.loadAd()
    }

    /** Free-ad page, ad source 5: loads and plays the callback (GG) reward video. */
    @JvmStatic
    fun loadRewardCallbackVideo(
        item: Any?, callback: RewardCallback, entry: AdInfoDetailEntry, activity: Activity?,
        adButton: View?, handler: Handler?, i: Int
    ) {
        adButton?.isEnabled = false
        callback.load(object : GGGameRewardLoader.Listener {
            override fun onAdLoaded() = callback.show()
            override fun onAdShow() {}
            override fun onReward() = onFreeAdReward(KEY_FREE_AD_GG)
            override fun onAdClose() {
                adButton?.isEnabled = true
                RxBus.getDefault().post(LoadDataEvent())
            }

            override fun onAdError(code: Int, msg: String?) {
                adButton?.isEnabled = true
                handler?.post { ToastUtils.showToast("暂无视频广告") }
            }
        })
    }

    /** A free-ad reward: one more towards the daily quota, one more for this SDK, then the page hears of it. */
    private fun onFreeAdReward(counterKey: Int) {
        AppSettings.setRewardCount(AppSettings.getRewardCount() + 1)
        val counters = CounterStore.getInstance()
        counters.setInt(counterKey, counters.getInt(counterKey) + 1)
        RxBus.getDefault().post(RewardVideoEvent())
    }

    /** Download popup, ad source 4: plays the MQ reward video; the reward runs [listener]. */
    @JvmStatic
    fun showMoqiAd(
        activity: Activity?, view: View?, entry: AdInfoDetailEntry, listener: Listener,
        loader: MQRewardVideoLoader, vodId: Int, collection: Int
    ) {
        listener.vodId = vodId
        listener.collection = collection
        listener.entry = entry
        loader.setListener(listener.mqListener)
        loader.loadAd()
    }

    /** Download popup, ad source 5: plays the GG reward video; the reward runs [listener]. */
    @JvmStatic
    fun showAd(
        loader: GGGameRewardLoader, view: View?, entry: AdInfoDetailEntry, listener: Listener,
        activity: Activity?, vodId: Int, collection: Int
    ) {
        listener.vodId = vodId
        listener.collection = collection
        listener.entry = entry
        loader.setListener(listener.ggListener)
        loader.load()
    }

    /** The source-5 reward ad of the free-ad page, kept by the page so it can be cleared. */
    class RewardCallback(activity: Activity, adId: String?) {
        private var loader: GGGameRewardLoader? = GGGameRewardLoader(activity, adId)

        fun load(listener: GGGameRewardLoader.Listener) {
            loader?.setListener(listener)
            loader?.load()
        }

        fun show() {
            loader?.show()
        }

        fun clearValue() {
            loader?.destroy()
            loader = null
        }
    }

    /**
     * Reward listener of the download popup's ad: a reward is noted in [rewarded], counted for its
     * SDK and starts the entry's interval; a failed load says so.
     * Shows and failures are reported in the ad statistics with the video and episode.
     */
    class Listener(
        private val context: Context,
        private val mqLoader: MQRewardVideoLoader?,
        private val ggLoader: GGGameRewardLoader?
    ) {
        var vodId: Int = 0
        var collection: Int = 0
        var entry: AdInfoDetailEntry? = null
        var rewarded = false
            private set

        /** One more reward for this SDK (the popup caps each entry by it) and the entry's interval starts. */
        private fun reward(counterKey: Int) {
            rewarded = true
            AdAvailabilityChecker.setLastAdTime(System.currentTimeMillis())
            val counters = CounterStore.getInstance()
            counters.setInt(counterKey, counters.getInt(counterKey) + 1)
        }

        private fun report(logType: Int, success: Int) {
            val e = entry ?: return
            ApiBaseUtil.logAdEvent(logType, e.ad_type, e.ad_source_id, 5, e.ad_id, success, vodId, collection)
        }

        private fun error() {
            report(1, 0)
            ToastUtils.show(context, "暂无视频广告")
        }

        private fun close() {
            mqLoader?.onDestroy()
            ggLoader?.destroy()
        }

        val mqListener = object : MQRewardVideoListener {
            override fun onAdLoaded() {
                mqLoader?.showAd()
            }

            override fun onAdShow() = report(2, 1)
            override fun onReward() = reward(KEY_DOWNLOAD_MQ)
            override fun onAdClose() = close()
            override fun onAdError(code: Int, msg: String?) = error()
        }

        val ggListener = object : GGGameRewardLoader.Listener {
            override fun onAdLoaded() {
                ggLoader?.show()
            }

            override fun onAdShow() = report(2, 1)
            override fun onReward() = reward(KEY_DOWNLOAD_GG)
            override fun onAdClose() = close()
            override fun onAdError(code: Int, msg: String?) = error()
        }
    }
}
