/*
 * Shows the history list backed by MyLookSaveViewModel and opens a page for each entry the view
 * model emits on entityEvent. The history is loaded in initData and loaded again when a result for
 * request code 1 comes back. The banner from AdBannerHelper is released when this screen releases
 * its resources. On refresh, the banner decides whether the network dialog appears.
 */
package com.dalranor.gender.combineui.own.looksave

import aam.ecn.ad.AdBannerHelper
import shared.common.viewmodel.ItemMySeekResultViewModel

import android.content.Intent
import android.os.Bundle

import com.dalranor.gender.combineui.kclip.MyKClipPageActivity
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.databinding.ActivityMyLookSaveBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

class MyLookSaveActivity : BaseFootCompatActivity<ActivityMyLookSaveBinding, MyLookSaveViewModel>(
    R.layout.activity_my_look_save,
    5
) {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 reloads the list; results for any other code leave it unchanged.
        if (requestCode == 1) {
            viewModel!!.loadHistory()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.injectActivity(this)
        ItemMySeekResultViewModel.bindViews(this)
    }

    public override fun initData() {
        super.initData()
        viewModel!!.loadHistory()
    }

    override fun releaseResources() {
        super.releaseResources()
        // The !! requires a banner here: if getBanner() returns null, releasing resources throws
        // instead of skipping.
        val nativeBannerOnly = AdBannerHelper.getBanner()!!
        nativeBannerOnly.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        // The dialog appears only while this activity is the banner's host; another host means no
        // dialog, and a null banner throws.
        if (AdBannerHelper.getBanner()!!.hostActivity == this) {
            showNetChangeDialog()
        }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.entityEvent.observe(
            this
        ) { o: VideoLookHistoryEntry ->
            val bundle = Bundle()
            // The entry id is the only extra that either target page receives.
            bundle.putInt("id", o.id)
            // Entries of type 3 open the clip page, all others the plot detail page
            if (o.video_is_selected == 3) {
                launchActivityForResult(MyKClipPageActivity::class.java, bundle)
            } else {
                val kNativeBannerOnly = AdBannerHelper.getBanner()!!
                // The banner's target is set before the launch, so it already names the plot page
                // when that page starts.
                kNativeBannerOnly.targetActivity = KPlotDetailActivity::class.java
                launchActivityForResult(KPlotDetailActivity::class.java, bundle)
            }
        }
    }

    override fun createViewModel(): MyLookSaveViewModel {
        // The view model receives the application-wide repository held by MyApplication.
        return MyLookSaveViewModel(MyApplication.repository)
    }
}
