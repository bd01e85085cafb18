/*
 * Shows a tabbed charts screen: when the loading view starts, it asks the view model for chart
 * categories, and each chartsListEvent rebuilds the tabs and a pager with one ChartsListFragment
 * per category. Half a second later it shows a position-18 banner ad if one is configured and the
 * user is not ad-free.
 */
package com.dalranor.gender.combineui.charts

import app.common.ad.AdBannerHelper
import shared.common.viewmodel.ItemMySeekResultViewModel as PageHelper
import aam.ecn.utils.AdAvailabilityChecker as UserSession
import aam.ecn.utils.AdAvailabilityChecker as UserStatus

import android.os.Handler
import android.view.View

import com.bumptech.glide.Glide
import com.dalranor.gender.combineui.charts.list.ChartsListFragment
import com.dalranor.gender.databinding.FragmentChartsBinding
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.viewpager.PagerAdapter
import com.edam.floor.gen.root.FootCompatFragment
import com.google.android.material.tabs.TabLayout
import com.magiccity.dragon.qxsp.R

class ChartsFragment : FootCompatFragment<FragmentChartsBinding, ChartsViewModel>(R.layout.fragment_charts, 5) {

    private var pagerAdapter: PagerAdapter? = null
    /**
     * Kept parallel with titles, so the same index gives a page and its title; both are refilled
     * on each emission.
     */
    private val fragments = arrayListOf<FootCompatFragment<*,*>>()
    private val titles = arrayListOf<String>()
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()


    /**
     * The view model reads from the app-wide repository.
     */
    override fun createViewModel() = ChartsViewModel(MyApplication.instance.provideRepository())

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports the page only when it becomes visible again, not when it is hidden.
        if (!hidden){
            PageHelper.onPageShown(activity)
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        getViewModel()!!.chartsListEvent.observe(this){
            // Clearing first keeps repeated emissions from piling up duplicate tabs and pages.
            fragments.clear()
            titles.clear()
            getBinding()!!.tabLayout.removeAllTabs()
            for (i in 0 until it.size) {
                getBinding()!!.tabLayout.addTab(getBinding()!!.tabLayout.newTab().setText(it[i].name))
                titles.add(it[i].name)
                fragments.add(ChartsListFragment.newInstance(it[i].id))
            }
            getBinding()!!.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            pagerAdapter = PagerAdapter(childFragmentManager, this)
            // The adapter's titles supply the tab labels once the pager is linked.
            getBinding()!!.tabLayout.setupWithViewPager(getBinding()!!.viewPager)
            pagerAdapter?.setFragments(fragments)
            pagerAdapter?.setTitles(titles)
            getBinding()!!.viewPager.adapter = pagerAdapter
        }
    }

    override fun initLoadingView() {
        super.initLoadingView()
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(getBinding()!!.ivLoading)
        // Its result arrives through chartsListEvent, handled above.
        getViewModel()!!.loadCharts()
        Handler().postDelayed({
            // Show the position-18 ads once the page has had time to load
            if (MyApplication.adConfig.ad_position_18?.isNotEmpty() == true){
                // UserSession and UserStatus both alias AdAvailabilityChecker, so this refresh
                // runs before the ad-free check.
                UserSession.refresh()
                if (!UserStatus.isAdFree()){
                    // If the fragment has lost its activity during the delay, no ad is shown.
                    activity?.let { AdBannerHelper.showAd(it, MyApplication.adConfig.ad_position_18!!, false) }
                }
            }
        },500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
