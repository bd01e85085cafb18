/*
 * Runs the main screen. A five-tab bottom bar drives a fragment pager, a floating button opens
 * IndexFreeAdActivity, and the view model fetches the public system config at start. initData
 * wires the pager and the bar from the one shared tabs list before asking for the config. A
 * foot-view refresh shows the network-change dialog only while this activity is the one
 * AdBannerHelper reports as current.
 */
package com.dalranor.gender.combineui.index

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dalranor.gender.combineui.charts.ChartsFragment
import com.dalranor.gender.combineui.expand.ExPandFragment
import com.dalranor.gender.combineui.filtrate.FiltrateFragment
import com.dalranor.gender.combineui.index.free.IndexFreeAdActivity
import com.dalranor.gender.combineui.index.index.IndexContentPageFragment
import com.dalranor.gender.combineui.index.viewmodel.IndexPageViewModel
import com.dalranor.gender.combineui.own.MyOwnFragment
import com.dalranor.gender.databinding.ActivityIndexPageBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.bottomTab.TabBottomInfo
import com.magiccity.dragon.qxsp.R

import androidx.fragment.app.Fragment

import aam.ecn.ad.AdBannerHelper
import aam.ecn.settings.AppSettings

/**
 * The main screen: the bottom tab bar switches the tab fragments, the "last watched" panel and
 * the p2p config come from IndexPageViewModel.
 */
class IndexPageActivity : BaseFootCompatActivity<ActivityIndexPageBinding, IndexPageViewModel>(R.layout.activity_index_page, 5) {

    /**
     * Lazy, so resources are read on first use in initData, once the activity has a context; a
     * plain field initializer would run before that. Both bitmaps are decoded once, and all five
     * tabs share the same two instances. The order of the list fixes the pager index of each
     * fragment.
     */
    val tabs: List<TabBottomInfo<*>> by lazy {
        val normal = BitmapFactory.decodeResource(resources, R.drawable.ic_tab_normal)
        val selected = BitmapFactory.decodeResource(resources, R.drawable.ic_tab_selected)
        listOf(
            tab("首页", IndexContentPageFragment::class.java, normal, selected),
            tab("筛选", FiltrateFragment::class.java, normal, selected),
            tab("排行", ChartsFragment::class.java, normal, selected),
            tab("推广", ExPandFragment::class.java, normal, selected),
            tab("我的", MyOwnFragment::class.java, normal, selected)
        )
    }

    /**
     * Builds one tab entry with fixed normal and selected text colours, and records which fragment
     * class the pager creates for it.
     */
    private fun tab(name: String, fragment: Class<out Fragment>, normal: Bitmap, selected: Bitmap) =
        TabBottomInfo(name, normal, selected, "#8A8A8A", "#42BD56").apply { fragmentClass = fragment }

    override fun createViewModel(): IndexPageViewModel = IndexPageViewModel(MyApplication.getInstance())

    override fun initData() {
        super.initData()
        // The pager and the bar are both built from the same tabs list, so an index reported by
        // the bar's listener names the matching pager page.
        binding.tabView.setAdapter(supportFragmentManager, tabs)
        binding.bottomTabLayout.setTabs(tabs)
        binding.bottomTabLayout.setListener { index, _, _ -> binding.tabView.setCurrentItem(index) }
        // Starts on the first entry of the list, the home tab.
        binding.bottomTabLayout.setSelectedTab(tabs[0])
        binding.floatingButton.setOnClickListener { startActivityByClass(IndexFreeAdActivity::class.java) }
        viewModel.getInitPublicStringSysConf()
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // The fetched p2p config is stored by the view model; its field is what configAction posts.
        viewModel.refreshEvent.observe(this) { viewModel.p2pConfig.set(AppSettings.getP2pConfig()) }
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // Only the activity that AdBannerHelper reports as current shows the dialog, so an
        // instance lower in the back stack stays silent.
        if (AdBannerHelper.getInstance().getCurrentActivity() == this) {
            showNetChangeDialog()
        }
    }
}
