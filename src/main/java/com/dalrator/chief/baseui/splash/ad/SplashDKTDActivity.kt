/*
 * Shows a splash ad from MQSplashAdView inside a FrameLayout, then either opens SouYePageActivity
 * or just finishes, depending on the "flag" extra. initViews reads the AdInfoDetailEntry extra,
 * builds the ad view and sends each SDK callback to ApiCommonUtil.reportAdEvent; without an entry
 * it leaves at once. Leaving after the ad needs two things, in either order: adDismissed set by a
 * click or close, and the page being resumed. onResume and onAdClose both call proceedIfReady to
 * check them. A 3500 ms fallback timer leaves if no ad was shown, and onDestroy clears that timer
 * and destroys the ad view.
 */
package com.dalrator.chief.baseui.splash.ad

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.FrameLayout
import com.dalrator.chief.baseui.main.SouYePageActivity
import com.dalrator.chief.data.entry.adenter.AdInfoDetailEntry
import com.dalrator.chief.databinding.ActivitySplashDkTdBinding
import com.dalrator.chief.init.BaseFootCompatActivity
import com.dalrator.chief.init.MyApplication
import com.dalrator.chief.utils.init.ApiCommonUtil
import com.magiccity.dragon.qxsp.R
import com.moqi.sdk.callback.SplashAdCallBack
import com.moqi.sdk.manager.splash.MQSplashAdView
import java.lang.ref.WeakReference
import aam.ecn.ad.AdBannerHelper as AppLifecycleHelper
import aam.ecn.storage.AppSettings as ConfigManager
import aam.ecn.log.Logger
import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarStyler

/**
 * 开屏广告页
 */
class SplashDKTDActivity : BaseFootCompatActivity<ActivitySplashDkTdBinding, SplashDKTDViewModel>(
    R.layout.activity_splash_dk_td, 5
) {

    /**
     * Cleared in onPause, so a close that arrives while the page is paused only takes effect on
     * the next onResume.
     */
    private var isResumed = false
    /**
     * Set by a click or a close; together with isResumed it is what lets proceedIfReady leave the
     * page.
     */
    var adDismissed = false
    private var flContainer: FrameLayout? = null
    /**
     * Created in initViews only when an entry exists; otherwise it stays null and the destroy call
     * in onDestroy is skipped.
     */
    var splashAdView: MQSplashAdView? = null
    private var sdkAdId: String? = null
    private var adId: Int = 0
    /**
     * Set in onAdShow; once true the timeout does nothing, so the page then waits for a click or
     * close.
     */
    private var adShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyler.setup(this, false, com.beizi.ad.R.color.black)
    }

    override fun createViewModel(): SplashDKTDViewModel {
        val application = MyApplication.getInstance()
        return SplashDKTDViewModel(application)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending callbacks stops the timeout from starting an activity or finishing
        // after the page is gone; nulling the handler also makes a later scheduleTimeout call do
        // nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        splashAdView?.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed, so keys cannot close the ad; every other key goes to the
        // default handling.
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
        // Handles a click or close that came in while paused: with adDismissed already set,
        // returning to the page now leaves it.
        proceedIfReady()
    }

    override fun onResumeSync() {
        super.onResumeSync()
        // handleCurrentPage runs only when this instance is the holder's currentActivity; a null
        // holder skips it.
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
        // With the default false the page leaves to SouYePageActivity; true makes it just finish.
        fromFlag = intent.getBooleanExtra("flag", false)
        adInfo = intent.getSerializableExtra("adInfoDetailEntry") as AdInfoDetailEntry
        flContainer = findViewById(R.id.flContainer)
        // get() is called right away below, so it still returns this activity when handed to the
        // ad view.
        val activityRef = WeakReference(this)
        if (adInfo != null) {
            sdkAdId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            // The "$sdkAdId" template turns a null id into the text "null" instead of passing
            // null.
            splashAdView = MQSplashAdView(activityRef.get(), "$sdkAdId", flContainer)
            splashAdView?.setSplashAdCallBack(object : SplashAdCallBack {
                /**
                 * 广告加载成功回调
                 */
                override fun onAdCached() {
                    // The cache, show and click reports pass the same ad_type, ad_source_id and
                    // adId; only the first argument differs between them.
                    ApiCommonUtil.reportAdEvent(
                        4,
                        adInfo.ad_type,
                        adInfo.ad_source_id,
                        1,
                        adId,
                        1,
                        0,
                        0
                    )
                    Logger.e(logTag, "开屏广告缓存成功")
                }

                /**
                 * 点击广告回调
                 */
                override fun onAdClick() {
                    Logger.e(logTag, "开屏广告被点击了")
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
                    // A click only marks the ad as dismissed; the page leaves when it is next
                    // resumed, through onResume calling proceedIfReady.
                    adDismissed = true
                }

                /**
                 * 广告跳过回调
                 */
                override fun onAdSkipped() {
                    // Skipping sets no flag, so on its own it does not make the page leave.
                    Logger.e(logTag, "开屏广告跳过了")
                }

                /**
                 * 展示后，关闭广告
                 */
                override fun onAdClose() {
                    Logger.e(logTag, "开屏广告关闭了")
                    adDismissed = true
                    // Leaves now if the page is resumed; otherwise onResume does it later.
                    proceedIfReady()
                }

                /**
                 * 广告加载失败回调
                 * @param errorCode Int
                 * @param errorMsg String
                 */
                override fun onAdFail(errorCode: Int, errorMsg: String) {
                    Logger.e(logTag, "开屏广告加载失败$errorMsg")
                    // No flag is set on failure, so only the 3500 ms timer moves the page on;
                    // errorCode takes the slot where other reports pass adId, and the next value
                    // is 0 instead of 1.
                    ApiCommonUtil.reportAdEvent(
                        1,
                        adInfo.ad_type,
                        adInfo.ad_source_id,
                        1,
                        errorCode,
                        0,
                        0,
                        0
                    )
                }

                override fun onAdShow() {
                    adShown = true
                    // The !! throws if vm is null when the ad shows.
                    vm!!.showSplash.set(false)
                    // Adds one to a stored count: reads getCount(28) and writes it back through
                    // setHomeHongPanCount, so 4 becomes 5.
                    ConfigManager.get().setHomeHongPanCount(ConfigManager.get()
                        .getCount(28) + 1)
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
                    Logger.e(logTag, "开屏广告展示了")
                }

                override fun onAdColseType(closeType: Int) {

                }

                /**
                 * 播放完成
                 */
                override fun onAdComplete() {
                    Logger.e(logTag, "开屏广告播放完成")
                }
            })
            flContainer?.addView(splashAdView)
            splashAdView?.loadAd()
        }else{
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }
        // Armed on every path; after 3500 ms with no shown ad it leaves the page unless
        // isJumpBlocked.
        scheduleTimeout()
    }

    /**
     * Tag for every Logger.e call here; readable from outside, settable only inside.
     */
    var logTag: String = "test"
        private set
    /**
     * Set from the "flag" extra in initViews; every exit path checks it to choose between
     * jumpToMain and finish.
     */
    private var fromFlag = false
    /**
     * Starts as an empty entry and is replaced by the extra in initViews; the callbacks read
     * ad_type and ad_source_id from it.
     */
    private var adInfo = AdInfoDetailEntry()


    /**
     * Bound to the looper of the thread that builds the activity; onDestroy clears and nulls it.
     */
    private var handler: Handler? = Handler()
    private fun scheduleTimeout() {
        handler?.postDelayed({
            // Once an ad is on screen, the fallback does nothing and the page leaves only through
            // proceedIfReady.
            if (adShown) return@postDelayed
            // Checked when the timer fires and never rescheduled, so a block in effect at that
            // moment means this timer never leaves the page.
            if (isJumpBlocked()) return@postDelayed
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }, 3500)
    }

    private fun proceedIfReady() {
        if (isResumed && adDismissed) {
            // Cleared before the block check, so a blocked jump is not retried by a later close
            // until onResume sets the flag again.
            isResumed = false
            if (isJumpBlocked()) return
            if (!fromFlag){
                jumpToMain()
            }else{
                finish()
            }
        }
    }

    private fun jumpToMain() {
        // Checked again here because the no-entry branch of initViews calls this directly.
        if (isJumpBlocked()) return
        startActivity(SouYePageActivity::class.java)
        // Finished after starting the main page, so the splash is not kept beneath it.
        finish()
    }
}
