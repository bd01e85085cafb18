/*
 * Runs the user's own-profile page as a fragment, keeping its view model's login, account, id and
 * vip fields in step with events from RxBus. onCreate, and onHiddenChanged when the page becomes
 * visible, make the status bar translucent. initFootViewObservable redraws the avatar on each
 * refreshEvent and subscribes to login, vip-change and logout events, passing each subscription to
 * addDisposable. onPageShown reloads user info and, half a second later, may show a banner ad.
 */
package com.dalranor.gender.combineui.own

import aam.ecn.utils.AdAvailabilityChecker as AdCache
import aam.ecn.utils.AdAvailabilityChecker as MaxAdUtil
import app.common.ad.AdBannerHelper
import aam.ecn.bus.RxBus
import lib.core.event.LoginEvent
import lib.core.event.LogoutEvent
import aam.ecn.image.ImageLoader as ImageLoadHelper
import shared.common.viewmodel.ItemMySeekResultViewModel as ActivityHelper
import aam.ecn.utils.AdAvailabilityChecker as BlockItem
import shared.common.viewmodel.ItemMySeekResultViewModel
import lib.core.vip.VipChangeEvent
import com.dalranor.gender.databinding.FragmentMyOwnBinding
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.root.utils.init.ApiBaseUtil
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer

class MyOwnFragment : FootCompatFragment<FragmentMyOwnBinding, MyOwnViewModel>(R.layout.fragment_my_own, 5) {
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        ActivityHelper.setTranslucent(activity, true)
        ItemMySeekResultViewModel.applyStatusBar(activity)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment is revealed, so the status bar is reapplied on every return
        // and not just once in onCreate.
        if (!hidden) {
            viewModel!!.loadWDUserInfo()
            //沉浸式状态栏
            ActivityHelper.setTranslucent(activity, true)
            ItemMySeekResultViewModel.applyStatusBar(activity)
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.refreshEvent.observe(this, Observer {
            // The avatar is loaded by deviceId unless that id is blocked. The default head
            // drawable serves as both placeholder and error image.
            if (!BlockItem.isBlocked(MaxAdUtil.deviceId())) {
                ImageLoadHelper.loadAvatar(activity, MaxAdUtil.deviceId(), R.drawable.ic_own_head_default, R.drawable.ic_own_head_default, binding!!.avatarImageView, false)
            } else {
                binding!!.avatarImageView.setImageResource(R.drawable.ic_own_head_default)
            }
        })

        //登录返回消息
        LoginEvent::class.java.let {
            addDisposable(RxBus.get().toObservable(it).subscribe {
                viewModel!!.loggedIn.set(true)
                viewModel!!.userAccount.set(MaxAdUtil.adBannerText())
                // The id text gets a fixed prefix, so a userIdText of "123" shows as "ID:123".
                viewModel!!.userId.set("ID:" + MaxAdUtil.userIdText())
                if (!BlockItem.isBlocked(MaxAdUtil.deviceId())) {
                    ImageLoadHelper.loadAvatar(activity, MaxAdUtil.deviceId(), R.drawable.ic_own_head_default, R.drawable.ic_own_head_default, binding!!.avatarImageView, false)
                } else {
                    binding!!.avatarImageView.setImageResource(R.drawable.ic_own_head_default)
                }

                // Reloads user info after the fields above are filled from MaxAdUtil.
                viewModel!!.loadWDUserInfo()
            })
        }

        //修改vip会员相关
        VipChangeEvent::class.java.let {
            // Subscribes with toEvents, not toObservable as the login and logout handlers do. The
            // vip text comes from the event itself.
            addDisposable(RxBus.get().toEvents(it).subscribe {
                viewModel!!.vip.set(it.vipText())
            })
        }

        //退登
        LogoutEvent::class.java.let {
            addDisposable(RxBus.get().toObservable(it).subscribe {
                viewModel!!.loggedIn.set(false)
                // Logout clears the ad-free text and then reloads the ad app-id config and ad
                // position info.
                viewModel!!.adFreeText("")
                ApiBaseUtil.loadAdAppIdConf(false, false)
                ApiBaseUtil.loadAdPositionInfo()
            })
        }
    }


    override fun onPageShown() {
        super.onPageShown()
        viewModel!!.loadWDUserInfo()
        // The work runs 500 ms after the page is shown. The banner is shown only if ad_position_16
        // is set and MaxAdUtil reports no availability right after AdCache is cleared; the !!
        // relies on that non-empty check.
        Handler().postDelayed({
            if (!MyApplication.appConfig.ad_position_16.isNullOrEmpty()) {
                AdCache.clear()
                if (!MaxAdUtil.isAvailable()) {
                    activity?.let { AdBannerHelper.showBanner(it, MyApplication.appConfig.ad_position_16!!, false) }
                }
            }
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun createViewModel(): MyOwnViewModel {
        return MyOwnViewModel(MyApplication.getAppRepository())
    }
}
