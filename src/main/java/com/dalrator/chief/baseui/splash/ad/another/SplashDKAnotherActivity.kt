/*
 * Shows a splash ad through HJAdsSdkSplash in binding.splashContainer, then opens
 * SouYePageActivity or just finishes, depending on the "flag" extra. initViews takes the
 * AdInfoDetailEntry extra, or leaves at once without one. loadSplashAd builds the ad with a
 * listener that reports events through ApiCommonUtil.reportAdEvent, and scheduleTimeout arms a
 * 4500 ms fallback. Leaving after the ad needs both adDismissed, set by a click or close, and the
 * page being resumed; onResume and onSplashClosed each call proceedIfReady, so either order works.
 * A load failure leaves immediately instead of waiting for the timer.
 */
package com.dalrator.chief.baseui.splash.ad.another

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import com.dalrator.chief.baseui.main.SouYePageActivity
import com.dalrator.chief.data.entry.adenter.AdInfoDetailEntry
import com.dalrator.chief.databinding.ActivitySplashDkAnotherBinding
import com.dalrator.chief.init.BaseFootCompatActivity
import com.dalrator.chief.init.MyApplication
import com.dalrator.chief.utils.init.ApiCommonUtil
import com.hzhj.openads.HJAdsSdkSplash
import com.hzhj.openads.domain.HJAdError
import com.hzhj.openads.listener.HJOnAdsSdkSplashListener
import com.hzhj.openads.req.HJSplashAdRequest
import com.magiccity.dragon.qxsp.R
import aam.ecn.ad.AdBannerHelper as AppLifecycleHelper
import aam.ecn.storage.AppSettings as ConfigManager
import aam.ecn.log.Logger
import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarStyler

/**
 * 开屏广告页
 */
class SplashDKAnotherActivity : BaseFootCompatActivity<ActivitySplashDkAnotherBinding, SplashDKAnotherViewModel>(
    R.layout.activity_splash_dk_another, 5
) {

    /**
     * Cleared in onPause so a close while paused waits for onResume.
     */
    private var isResumed = false
    /**
     * Set on a click or close; jumpToMain clears it again.
     */
    private var adDismissed = false
    var splashAdView: HJAdsSdkSplash? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyler.setup(this, false, com.beizi.ad.R.color.black)
    }

    override fun createViewModel(): SplashDKAnotherViewModel {
        val application = MyApplication.getInstance()
        return SplashDKAnotherViewModel(application)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // Runs after the handler is cleared, so neither a pending timeout nor the ad object
        // outlives the page.
        splashAdView?.destroy()
        splashAdView = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed, so keys cannot close the ad.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Acts on a click or close that came in while the page was paused.
        proceedIfReady()
    }

    override fun onResumeSync() {
        super.onResumeSync()
        // handleCurrentPage runs only when this instance is the holder's currentActivity.
        if (AppLifecycleHelper.AppManagerHolder.get()?.currentActivity == this) {
            handleCurrentPage()
        }
    }

    override fun onPrepareAdManager() {
        super.onPrepareAdManager()
        val appServerViewModel = AppLifecycleHelper.AppManagerHolder.get()
        appServerViewModel?.initHomeAd()
    }

    override fun initViews() {
        super.initViews()
        fromFlag = intent.getBooleanExtra("flag", false)
        // as? yields null for a missing or differently typed extra, which sends the page down the
        // leave-at-once branch.
        val entry = intent.getSerializableExtra("adInfoDetailEntry") as? AdInfoDetailEntry
        if (entry != null) {
            adInfo = entry
            sdkAdId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            loadSplashAd()
        }else{
            // No ad is loaded; leaving follows the same flag rule as the timer and the listener.
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }
        // Armed on both branches, also when the page is already leaving.
        scheduleTimeout()
    }

    private var sdkAdId: String? = null
    private var adId: Int = 0
    /**
     * Set once the ad presents; from then on the timer does nothing and leaving waits for a close
     * or click.
     */
    private var adExposed = false
    /**
     * Tag for the Logger.info calls; the load callbacks log under a different tag.
     */
    private val logTag = "SplashActivity"
    private var fromFlag = false
    /**
     * Bound to the creating thread's looper; onDestroy clears and nulls it.
     */
    private var handler: Handler? = Handler()
    /**
     * Empty default, replaced in initViews only when the extra is present; reports read ad_type
     * and ad_source_id from it.
     */
    private var adInfo = AdInfoDetailEntry()

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        // The request carries only sdkAdId; its two other arguments are null.
        splashAdView = HJAdsSdkSplash(this@SplashDKAnotherActivity, HJSplashAdRequest(sdkAdId, null, null),
            object : HJOnAdsSdkSplashListener {
                override fun onSplashAdSuccessPresent() {
                    Logger.info(logTag, "onSplashonExposure")
                    // Stops the fallback timer from leaving while the ad is on screen.
                    adExposed = true
                    vm?.showSplash?.set(false)
                    // Adds one to the stored getCount(100) value through setHomeHaJiSCount, so 2
                    // becomes 3.
                    ConfigManager.get().setHomeHaJiSCount(ConfigManager.get()
                        .getCount(100) + 1)
                    ApiCommonUtil.reportAdEvent(
                        2,
                        adInfo.ad_type,
                        adInfo.ad_source_id,
                        1,
                        adId,
                        1,
                        0,
                        0
                    )
                }

                // 开屏的点击交互
                override fun onSplashAdClicked() {
                    // A click alone does not leave; the page leaves on its next onResume, or at
                    // once on a later close if it is still resumed.
                    adDismissed = true
                    Logger.info(logTag, "onSplashAdonClick")
                    ApiCommonUtil.reportAdEvent(
                        3,
                        adInfo.ad_type,
                        adInfo.ad_source_id,
                        1,
                        adId,
                        1,
                        0,
                        0
                    )
                }

                // 开屏关闭的回调
                override fun onSplashClosed() {
                    Logger.info(logTag, "onSplashAdClose")
                    adDismissed = true
                    // Leaves now if the page is resumed, otherwise on the next onResume.
                    proceedIfReady()
                }

                // 开屏拉取素材失败
                override fun onSplashAdFailToLoad(error: HJAdError?, msg: String?) {
                    Logger.d("zhangsan", "onADLoadedFail:" + error?.code + "--" + error?.msg)
                    // A failed load leaves right away rather than waiting for the 4500 ms timer.
                    if (!fromFlag){
                        jumpToMain()
                    }else{
                        finish()
                    }
                    // Sent after the leave call; it passes 0 where other reports pass adId, and 0
                    // instead of 1 in the next slot.
                    ApiCommonUtil.reportAdEvent(
                        1,
                        adInfo.ad_type,
                        adInfo.ad_source_id,
                        1,
                        0,
                        0,
                        0,
                        0
                    )
                }

                override fun onSplashAdSuccessLoad(id: String?) {
                    Logger.d("zhangsan", "onSplashAdSuccessLoad:")
                }

            })

        // binding!! throws if the binding is not set yet; one call both loads the ad and shows it
        // in splashContainer.
        splashAdView?.loadAndShow(binding!!.splashContainer)
    }


    private fun scheduleTimeout() {
        handler?.postDelayed({
            // Returns without rescheduling once the ad has presented.
            if (adExposed) return@postDelayed
            if (isJumpBlocked()) return@postDelayed
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }, 4500)
    }

    private fun proceedIfReady() {
        if (isResumed && adDismissed) {
            // Checked before clearing isResumed, so a blocked jump can be retried by a later close
            // while the page stays resumed.
            if (isJumpBlocked()) return
            isResumed = false
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }
    }

    private fun jumpToMain() {
        if (isJumpBlocked()) return
        // Cleared so proceedIfReady cannot start the main page again after this jump.
        adDismissed = false
        startActivity(SouYePageActivity::class.java)
        // Finished after the start, so the splash is not kept beneath the main page.
        finish()
    }
}
