/*
 * Runs the screen where the user watches rewarded video ads to earn a day without ads. A click on
 * a list item either reloads the data, when the user id does not equal the signature, or starts a
 * round-robin walk over ad_position_12. The walk starts at the slot after the stored index and
 * skips slots whose count cap is used up. The chosen slot goes to RewardAdLoader through an MQ
 * video loader (source 4) or a RewardCallback (source 5), each kept in a field so only one is live
 * and onDestroy can release it. RxBus reward events update the progress text and finished flag,
 * and load-data events reload the list.
 */
package com.dalranor.gender.combineui.index.free

import lib.common.ad.RewardAdLoader
import aam.ecn.bus.RxBus
import app.common.CacheUtil.AdInfoCache
import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityHelper
import app.common.util.SignatureConfig
import lib.common.event.LoadDataEvent
import lib.common.event.RewardVideoEvent
import aam.ecn.storage.AppSettings as HistoryRepository
import common.support.freead.ItemSouYeFreeAdListViewModel as ItemIndexFreeAdViewModel
import lib.common.ad.RewardAdLoader.RewardCallback
import aam.ecn.settings.AppSettings
import aam.ecn.utils.AdAvailabilityChecker as UserUtils
import aam.ecn.toast.ToastUtils
import aam.ecn.ad.AdBannerHelper as ActivityTracker

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.databinding.ActivityIndexFreeAdBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.magiccity.dragon.qxsp.R
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoLoader

class IndexFreeAdActivity : BaseFootCompatActivity<ActivityIndexFreeAdBinding, IndexFreeAdViewModel>(R.layout.activity_index_free_ad, 5) {


    override fun initData() {
        super.initData()

        // The handler is created here, so anything posted through handler?. before initData runs,
        // or after onDestroy sets it to null, is silently dropped.
        handler = Handler()
        //重置
        UserUtils.clearValue()
        // Only ad mode 2 fetches the ad app id, and the slot info is requested only when no cached
        // AdInfoEntry exists.
        if (AppSettings.getAdMode() == 2) {
            ApiBaseUtil.invokeAdAppId(false, false)
            //广告位信息
            if (AdInfoCache.getAdInfo(this, AdInfoEntry::class.java) == null) {
                ApiBaseUtil.loadAdPositionInfo()
            }
        }
    }

    
      /**
       * At most one loader is held: loadRewardVideo destroys the previous one before storing the
       * new one, and onDestroy destroys the last one.
       */
      var rewardVideoLoader: MQRewardVideoLoader? = null
    
     /**
      * Kept the same way as rewardVideoLoader: loadRewardCallbackAd clears the old callback before
      * replacing it, and onDestroy clears the last one.
      */
     var rewardCallback: RewardCallback? = null
    
    private var handler: Handler? = null

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setup(this)
    }

    
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // Passing null removes every pending post, such as queued reward toasts, so none runs
            // after the activity is gone.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (rewardVideoLoader != null) {
            rewardVideoLoader!!.onDestroy()
            rewardVideoLoader = null
        }
        if (rewardCallback != null) {
            rewardCallback!!.clearValue()
            rewardCallback = null
        }
    }

    
    override fun createViewModel(): IndexFreeAdViewModel {
        return IndexFreeAdViewModel(MyApplication.getInstance())
    }

    
    override fun releaseResources() {
        super.releaseResources()
        ActivityTracker.getInstance()!!.update()
    }



    
    override fun onFootViewRefresh() {
        super.onFootViewRefresh()

        //仅当跟踪的页面是本页面时执行
        if (ActivityTracker.getInstance()!!.getTopActivity() == this) {
            showNetChangeDialog()
        }
    }

    
    override fun initFootViewObservable() {
        super.initFootViewObservable()

        viewModel!!.itemClickEvent.observe(this) { status: ItemIndexFreeAdViewModel? ->
            if (!AppSettings.getUserId().equals(SignatureConfig.getSignature())) {
                UserUtils.clearValue()
                viewModel!!.loadData()
            } else {
                //加载广告
                loadFirstAd(status!!)
            }
        }

        addDisposable(RxBus.get().toObservable(RewardVideoEvent::class.java).subscribe {
            val handler: Handler? =
                this@IndexFreeAdActivity.handler
            // The toast goes through the handler field, so it is skipped once onDestroy has set
            // that field to null.
            handler?.post { showRewardToast() }

            //更新每日观看进度
            viewModel!!.progressText.set(
                "每日观看" + AppSettings.getRewardLimit()
                    .toString() + "个视频广告后，免除当日全部位置的广告(" + AppSettings.getRewardCount().toString() + "/" + AppSettings.getRewardLimit()
                    .toString() + ")"
            )

            //看完广告后状态改为已完成
            if (AppSettings.getRewardCount() >= AppSettings.getRewardLimit()) {
                viewModel!!.statusText.set("已完成")
            }

            //设置看广告状态 为已完成
            if (AppSettings.getRewardCount() >= AppSettings.getRewardLimit()) {
                AppSettings.setRewardFinished(true)
            }
        })

        //加载数据
        addDisposable(RxBus.get().toObservable(LoadDataEvent::class.java).subscribe { event: LoadDataEvent? ->
            viewModel!!.loadData()
        })
    }

    
    private fun showNoVideoAd() {
        ToastUtils.showToast("暂无视频广告")
    }

    private fun showRewardToast() {
        // With a limit of 5 and a count of 3 the toast asks for 2 more videos; a count of 5 or
        // more gives the full-day text.
        if (AppSettings.getRewardLimit() - AppSettings.getRewardCount() <= 0) {
            ToastUtils.showToast("可以享全天免广告特权")
        } else {
            ToastUtils.showToast(
                "再观看" + (AppSettings.getRewardLimit() - AppSettings.getRewardCount()) + "个视频广告可享全天免广告"
            )
        }
    }

    //第一次调用加载广告
     fun loadFirstAd(itemIndexFreeAdViewModel: ItemIndexFreeAdViewModel) {
        // A missing or empty slot list ends here with a no-ad toast. loadAdFromList depends on
        // this check, since it indexes ad_position_12 with !!.
        if (MyApplication.adInfo.ad_position_12 == null || MyApplication.adInfo
                .ad_position_12!!.isEmpty()
        ) {
            handler?.post {
                showNoVideoAd()
            }
            return
        }

        val ads: List<AdInfoDetailEntry> = MyApplication.adInfo.ad_position_12!!

        // Starts one past the stored index and wraps around: with 3 ads, a stored 2 or higher
        // starts at 0, and a stored 0 starts at 1.
        val adIndex = HistoryRepository.getInstance().getInt(26)
        if (adIndex >= ads.size - 1) {
            loadAdFromList(
                itemIndexFreeAdViewModel, ads, this@IndexFreeAdActivity, binding!!.adButton,
                handler, 0
            )
        } else {
            loadAdFromList(
                itemIndexFreeAdViewModel, ads, this@IndexFreeAdActivity, binding!!.adButton,
                handler, adIndex + 1
            )
        }
    }

    //加载 MQ 激励视频
    fun loadRewardVideo(
        itemIndexFreeAdViewModel: ItemIndexFreeAdViewModel, detailEntry: AdInfoDetailEntry,
        activity: Activity?, adButton: View?, handler: Handler?, i: Int
    ) {
        // The index is stored before the load starts, so it is saved whatever the load's outcome.
        HistoryRepository.getInstance().setIndex(i)
        val rewardProperty = MQRewardProperty().setUserID(
            UserUtils.getUserId(
                MyApplication.getInstance()
            )
        )
        // sdk_ad_id is passed as a string, and the user id in the property comes from UserUtils,
        // not AppSettings.
        val loader =
            MQRewardVideoLoader(activity, detailEntry.sdk_ad_id.toString() + "", rewardProperty)
        // The old loader is destroyed before it is replaced, so a repeated click leaves no earlier
        // loader running.
        rewardVideoLoader?.onDestroy()
        rewardVideoLoader = loader

        RewardAdLoader.loadMqRewardVideo(
            itemIndexFreeAdViewModel, loader, detailEntry, activity,
            adButton, handler, i
        )
    }

    //加载激励回调广告
    fun loadRewardCallbackAd(
        itemIndexFreeAdViewModel: ItemIndexFreeAdViewModel,
        detailEntry: AdInfoDetailEntry,
        activity: Activity?,
        adButton: View?,
        handler: Handler?,
        i: Int
    ) {
        HistoryRepository.getInstance().setIndex(i)

        // The callback is bound to this activity and the slot's sdk_ad_id, and the previous one is
        // cleared before it is replaced.
        val callback = RewardCallback(this@IndexFreeAdActivity, detailEntry.sdk_ad_id)
        rewardCallback?.clearValue()
        rewardCallback = callback
        RewardAdLoader.loadRewardCallbackVideo(
            itemIndexFreeAdViewModel,
            callback,
            detailEntry,
            activity,
            adButton,
            handler,
            i
        )
    }

    //按广告位列表加载广告
    fun loadAdFromList(
        itemIndexFreeAdViewModel: ItemIndexFreeAdViewModel,
        ads: List<AdInfoDetailEntry>,
        activity: Activity?,
        adButton: View?,
        handler: Handler?,
        i: Int,
        tried: Int = 0
    ) {
        // Every entry is capped: the walk ends here instead of going round again.
        if (tried >= ads.size) {
            handler?.post { showNoVideoAd() }
            return
        }
        // The entry is read from MyApplication.adInfo.ad_position_12 rather than from ads; the two
        // are the same list when called from loadFirstAd.
        val detailEntry = MyApplication.adInfo.ad_position_12!![i]

        // Source 4 is capped by the value HistoryRepository returns for 15, and source 5 by the
        // one for 16. A num of 0 or less means no cap. A capped slot moves to the next index,
        // wrapping to 0, with tried plus one. With 3 ads starting at 2 and all capped, the walk
        // visits 2, 0 and 1, then stops at tried 3. Any other source id starts no load and shows
        // no toast.
        if (detailEntry.ad_source_id == 4) {
            if (detailEntry.num > 0) {
                if (detailEntry.num > HistoryRepository.getInstance().getInt(15)) {
                    loadRewardVideo(
                        itemIndexFreeAdViewModel, detailEntry,
                        activity, adButton, handler, i
                    )
                } else {
                    //次数已达上限，尝试下一个广告位
                    loadAdFromList(
                        itemIndexFreeAdViewModel, ads, activity, adButton,
                        handler, if (i + 1 == ads.size) 0 else i + 1, tried + 1
                    )
                }
            } else {
                loadRewardVideo(
                    itemIndexFreeAdViewModel, detailEntry, activity,
                    adButton, handler, i
                )
            }
        } else if (detailEntry.ad_source_id == 5) {
            if (detailEntry.num > 0) {
                if (detailEntry.num > HistoryRepository.getInstance().getInt(16)) {
                    loadRewardCallbackAd(
                        itemIndexFreeAdViewModel, detailEntry,
                        activity, adButton, handler, i
                    )
                } else {
                    //次数已达上限，尝试下一个广告位
                    loadAdFromList(
                        itemIndexFreeAdViewModel, ads, activity, adButton,
                        handler, if (i + 1 == ads.size) 0 else i + 1, tried + 1
                    )
                }
            } else {
                loadRewardCallbackAd(
                    itemIndexFreeAdViewModel, detailEntry, activity,
                    adButton, handler, i
                )
            }
        }
    }
}
