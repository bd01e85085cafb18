/*
 * Shows a splash ad described by an ad-detail entry taken from the launching intent, then leaves
 * by opening the index page or by simply finishing, chosen by the boolean "flag" extra. initData
 * reads the extras, starts the ad and arms a 4.5-second timeout. The SDK callbacks set adExposed
 * and adClosed, and onResume and onSplashClosed call jumpIfReady, which leaves only when the
 * activity is resumed and the ad is closed. Each exit point first checks whether the
 * network-change dialog is showing and stays put if it is. onDestroy removes pending timeout
 * callbacks and destroys the ad object.
 */
package com.dalranor.gender.combineui.bootup.ad.another

import aam.ecn.ad.AdBannerHelper
import aam.ecn.storage.AppSettings as AdShowCounter
import aam.ecn.settings.AppSettings
import aam.ecn.log.Logger
import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarHelper

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent

import com.dalranor.gender.combineui.index.IndexPageActivity
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.databinding.ActivityBootUpAnotherBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.hzhj.openads.HJAdsSdkSplash
import com.hzhj.openads.domain.HJAdError
import com.hzhj.openads.listener.HJOnAdsSdkSplashListener
import com.hzhj.openads.req.HJSplashAdRequest
import com.magiccity.dragon.qxsp.R

class BootUpAnotherActivity : BaseFootCompatActivity<ActivityBootUpAnotherBinding, BootUpAnotherViewModel>(
    R.layout.activity_boot_up_another, 5) {

    private val logTag = "SplashActivity"

    private var adInfo : AdInfoDetailEntry = AdInfoDetailEntry() // 广告详情
    private var splashAd : HJAdsSdkSplash? = null  // 开屏广告对象
    private var sdkAdId: String? = null // 广告sdk_ad_id

    private var isResumed = false  // activity是否可见
    private var adClosed = false  // 是否关闭广告
    private var adExposed = false  // 是否曝光了广告
    /**
     * Created with the activity so scheduleJump can post to it; set to null in onDestroy after its
     * callbacks are removed, so the timeout cannot fire after destruction.
     */
    private var timeoutHandler: Handler? = Handler()//超时跳转
    /**
     * Read from the "flag" extra in initData; the exits in jumpIfReady, the load-failure callback,
     * the timeout and the missing-extra branch all check it to choose between finishing and
     * opening the index page.
     */
    private var finishAfterAd = false // 为true时直接结束页面，不跳转首页
    private var adId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏颜色
        StatusBarHelper.setStatusBarColor(this@BootUpAnotherActivity, false, com.beizi.ad.R.color.black)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including the timeout runnable
        // from scheduleJump.
        timeoutHandler?.let {
            it.removeCallbacksAndMessages(null)
            timeoutHandler = null
        }
        splashAd?.let {
            it.destroy()
            splashAd = null
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Marks the page visible before jumpIfReady, so an ad that closed while the activity was
        // paused leads to the exit once it resumes.
        isResumed = true
        jumpIfReady()
    }

    override fun createViewModel(): BootUpAnotherViewModel {
        return BootUpAnotherViewModel(MyApplication.getRepository())
    }

    @Suppress("deprecation")
    override fun initData() {
        super.initData()
        finishAfterAd = intent.getBooleanExtra("flag", false)

        @Suppress("unchecked_cast", "deprecation")
        val extra = intent.getSerializableExtra("adInfoDetailEntry") as? AdInfoDetailEntry
        extra?.let { adInfo = it }
        // Without an ad entry no ad is loaded and the page leaves at once; scheduleJump still runs
        // afterwards.
        if (extra != null) {
            sdkAdId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            loadSplashAd()
        } else {
            if (!finishAfterAd) {
                goToIndexPage()
            } else {
                finish()
            }
        }
        // Armed in both branches; after 4500 ms it exits only if no ad has been presented by then.
        scheduleJump()
    }

    override fun releaseResources() {
        super.releaseResources()
        AdBannerHelper.getInstance()?.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        val adBannerHelper = AdBannerHelper.getInstance()
        // Shows the network-change dialog only when the banner helper's current activity is this
        // one.
        if (adBannerHelper?.getActivity() == this@BootUpAnotherActivity) {
            showNetChangeDialog()
        }
    }

    /**
     * 尝试跳转页面
     */
    private fun jumpIfReady() {
        // Both flags are needed: if the ad closes while another screen is in front, adClosed is
        // true but isResumed is false, so nothing happens until onResume calls back here.
        if (isResumed && adClosed) {
            if (isNetChangeDialogShowing()) {
                return
            }
            // Cleared so that a second call, from onResume or onSplashClosed, fails the check and
            // does not start the exit twice.
            isResumed = false
            if (!finishAfterAd) {
                goToIndexPage()
            } else {
                finish()
            }
        }
    }

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        splashAd = HJAdsSdkSplash(this@BootUpAnotherActivity, HJSplashAdRequest(sdkAdId, null, null),
            object : HJOnAdsSdkSplashListener {
                override fun onSplashAdSuccessLoad(p0: String?) {
                    Logger.logDebug("liming","onSplashAdSuccessLoad:")
                }

                override fun onSplashAdClicked() {
                    // Sets adClosed without calling jumpIfReady, so the exit waits for the next
                    // onResume or the close callback.
                    adClosed = true
                    Logger.logInfo(logTag, "onSplashAdonClick")
                    ApiBaseUtil.logAdEvent(3, adInfo.ad_type, adInfo.ad_source_id,1,adId,1,0,0)
                }

                override fun onSplashAdFailToLoad(p0: HJAdError?, p1: String?) {
                    Logger.logDebug("liming","onADLoadedFail:" + p0?.code + "--" + p0?.msg)
                    // A load failure exits right away instead of waiting for the timeout; this
                    // event reports 0 where the other events pass adId.
                    ApiBaseUtil.logAdEvent(1, adInfo.ad_type, adInfo.ad_source_id,1,0, 0, 0, 0)
                    if (!finishAfterAd) {
                        goToIndexPage()
                    } else {
                        this@BootUpAnotherActivity.finish()
                    }
                }

                override fun onSplashAdSuccessPresent() {
                    Logger.logInfo(logTag, "onSplashonExposure")
                    // Once this is set, the timeout in scheduleJump no longer exits, so a
                    // presented ad keeps the page open until it is closed.
                    adExposed = true
                    viewModel?.anotherShowAd?.set(false)
                    // Reads the stored show count and writes it back plus one; the splash time
                    // stored next is the current wall-clock time in milliseconds.
                    AdShowCounter.getInstance().setShowCount(AdShowCounter.getInstance().getShowCount(100) + 1)
                    AppSettings.setLastSplashTime(System.currentTimeMillis())
                    ApiBaseUtil.logAdEvent(2, adInfo.ad_type, adInfo.ad_source_id,1,adId,1,0,0)
                }

                override fun onSplashClosed() {
                    Logger.logInfo(logTag, "onSplashAdClose")
                    adClosed = true
                    jumpIfReady()
                }
            })
        // Loads and displays the ad into the splash container in one call; the listener above
        // drives everything that follows.
        splashAd?.loadAndShow(binding!!.splashContainer)
    }

    /**
     * 跳转到首页
     */
    private fun goToIndexPage() {
        // While the network-change dialog is showing, this call has no effect and the page stays
        // open.
        if (isNetChangeDialogShowing()) {
            return
        }
        // Reset so jumpIfReady cannot trigger another exit after this one.
        adClosed = false
        startActivityByClass(IndexPageActivity::class.java)
        finish()
    }

    /**
     * 屏蔽Home键和返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming Home and Back keeps the user on the splash page until one of the exit paths
        // runs.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 超时跳转
     */
    private fun scheduleJump() {
        val delay = 4500L
        timeoutHandler?.postDelayed({
            // Example: the ad is presented at 3 s, so adExposed is true, nothing happens at 4.5 s,
            // and the exit waits for onSplashClosed.
            if (!adExposed) {
                if (isNetChangeDialogShowing()) {
                    return@postDelayed
                }
                if (!finishAfterAd) {
                    goToIndexPage()
                } else {
                    finish()
                }
            }
        }, delay)
    }

}
