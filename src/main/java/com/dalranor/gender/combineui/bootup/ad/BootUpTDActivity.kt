/*
 * Shows an SDK splash ad at startup and then leaves, either by opening IndexPageActivity or, when
 * the "flag" extra is true, by just finishing. initData reads the intent, builds the ad view,
 * registers callbacks, loads the ad and schedules a 3500 ms fallback. Leaving happens in one of
 * three ways: at once when no ad info arrives, through checkAdFinished after a close or click, or
 * through the fallback when the ad never showed. goToIndexPage, checkAdFinished and the fallback
 * all stop early while the network-change dialog is showing.
 */
package com.dalranor.gender.combineui.bootup.ad

import shared.common.viewmodel.ItemMySeekResultViewModel as StatusBarHelper
import aam.ecn.log.Logger
import aam.ecn.storage.AppSettings

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.FrameLayout

import com.dalranor.gender.combineui.index.IndexPageActivity
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.databinding.ActivityBootUpTdBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.magiccity.dragon.qxsp.R
import com.moqi.sdk.callback.SplashAdCallBack
import com.moqi.sdk.manager.splash.MQSplashAdView

import java.lang.ref.WeakReference

class BootUpTDActivity : BaseFootCompatActivity<ActivityBootUpTdBinding, BootUpTDViewModel>(R.layout.activity_boot_up_td, 5) {

    private  var adSdkId: String? = null
    /**
     * Set by a close or a click, and read only together with isResumed, so an ad finished while
     * paused is acted on at the next onResume.
     */
    var adFinished = false
    private var adLoaded = false // 记录广告是否加载过
    /**
     * Once true, the 3500 ms fallback does nothing, and leaving then depends on close or click.
     */
    private var adShown = false // 记录广告是否展示过
    /**
     * True means finish without opening the index page.
     */
    private var flag: Boolean = false
    private var isResumed: Boolean = false
    private var adId: Int = 0
    private var splashAdView: MQSplashAdView? = null
    private var container: FrameLayout? = null
    val logTag = "test"
    private var adInfo: AdInfoDetailEntry = AdInfoDetailEntry()
    /**
     * Nulled in onDestroy after its pending callbacks are removed.
     */
    private var handler : Handler? = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this,false,R.color.black)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the queued fallback stops it from finishing or starting the index page after
        // destruction.
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        splashAdView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // 恢复时检查广告是否已结束
        checkAdFinished()
    }

    override fun initData() {
        super.initData()
        flag = intent.getBooleanExtra("flag",false)
        // The safe cast yields null for a missing or differently typed extra, which takes the
        // no-ad branch.
        val extra = intent.getSerializableExtra("adInfoDetailEntry") as? AdInfoDetailEntry
        extra?.let { adInfo = it }
        container  = findViewById<FrameLayout>(R.id.flContainer)
        val activityRef = WeakReference(this)
        if (extra != null) {
            adSdkId = adInfo.sdk_ad_id
            adId = adInfo.ad_id
            // 实例化开屏广告
            splashAdView = MQSplashAdView(activityRef.get(), "$adSdkId", container)
            // 设置广告加载回调
            splashAdView?.setSplashAdCallBack(object : SplashAdCallBack {
                // A failure does not leave the page. The delayed check is then the only way out,
                // because the ad was never shown.
                override fun onAdFail(code: Int, errorMsg: String) {
                    // 广告加载失败
                    Logger.d(logTag,"开屏广告加载失败$errorMsg")
                    // Logs event type 1 and passes the SDK error code where the other events pass
                    // adId.
                    ApiBaseUtil.logAdEvent(1, adInfo.ad_type, adInfo.ad_source_id, 1,code, 0, 0,  0)
                }

                override fun onAdShow() {
                    // 广告展示
                    adLoaded = true // 标记广告已加载
                    adShown = true
                    viewModel!!.getShowAd().set(false)
                    // 递增本地计数器
                    AppSettings.getInstance().setCount(
                        AppSettings.getInstance().getCount(28) + 1
                    )
                    ApiBaseUtil.logAdEvent(2, adInfo.ad_type, adInfo.ad_source_id, 1, adId, 1,0,  0)
                    Logger.d(logTag,"开屏广告展示了")
                }

                override fun onAdClose() {
                    // 广告关闭回调
                    Logger.d(logTag,"开屏广告关闭了")
                    // Tries to leave at once; if the activity is paused, leaving waits for
                    // onResume.
                    adFinished = true
                    checkAdFinished()
                }

                override fun onAdClick() {
                    // 广告被点击回调
                    Logger.d(logTag,"开屏广告被点击了")
                    ApiBaseUtil.logAdEvent(3, adInfo.ad_type, adInfo.ad_source_id, 1, adId, 1,0,  0)
                    // No checkAdFinished call here, so after a click the page leaves only when it
                    // next resumes, such as on return from the ad's landing page.
                    adFinished = true
                }

                override fun onAdColseType(closeType: Int) {
                }

                override fun onAdComplete() {
                    // 广告播放完成
                    Logger.d(logTag,"开屏广告播放完成")
                }

                override fun onAdCached() {
                    // 广告缓存成功
                    adLoaded = true // 标记广告已加载
                    ApiBaseUtil.logAdEvent(4, adInfo.ad_type, adInfo.ad_source_id, 1,adId, 1, 0,  0)
                    Logger.d(logTag,"开屏广告缓存成功")
                }

                override fun onAdSkipped() {
                    // 跳过被点击回调
                    Logger.d(logTag,"开屏广告跳过了")
                }
            })
            // The view is attached to the container before loading so the SDK has a parent to
            // render into.
            container?.addView(splashAdView)
            splashAdView?.loadAd()
        } else {
            if (!flag) {
                goToIndexPage()
            } else {
                finish()
            }
        }
        // Runs in both branches, including the no-ad branch that has already started leaving.
        scheduleDelayedCheck()
    }

    override fun releaseResources() {
        super.releaseResources()
        // Also releases the shared banner helper along with the base class resources.
        aam.ecn.ad.AdBannerHelper.getInstance()?.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // The dialog is shown only when the banner helper reports this activity as current.
        if (aam.ecn.ad.AdBannerHelper.getInstance()?.getCurrentActivity() == this) {
            showNetChangeDialog()
        }
    }

    private fun goToIndexPage() {
        if (isNetChangeDialogShowing()) {
            return
        }
        startActivityByClass(IndexPageActivity::class.java)
        finish()
    }

    private fun checkAdFinished() {
        if (isResumed && adFinished) {
            // Clearing isResumed stops a later call from navigating twice; if the dialog then
            // blocks, the exit is retried at the next onResume.
            isResumed = false
            if (isNetChangeDialogShowing()) {
                return
            }
            if (!flag) {
                goToIndexPage()
            } else {
                finish()
            }
        }
    }

    /**
     * This is a fallback after 3500 ms. It leaves the page only if onAdShow has not fired by
     * then. Once it fires, leaving depends on close or click.
     */
    private fun scheduleDelayedCheck() {
        handler?.postDelayed({
            // 广告未展示时离开开屏页
            if (!adShown) {
                if (isNetChangeDialogShowing()) {
                    // A blocked fallback is not rescheduled, so leaving then rests on close, click
                    // or resume.
                    return@postDelayed
                }
                if (!flag) {
                    goToIndexPage()
                } else {
                    finish()
                }
            }
        }, 3500)
    }

    /**
     * Returns true for Back and Home, so Back cannot dismiss the splash page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)

    override fun createViewModel(): BootUpTDViewModel = BootUpTDViewModel(MyApplication.getInstance())
}
