/*
 * Shows a paged list for one video module, with pull-to-refresh and load-more. initData reads the
 * title and module id from the launching intent, puts the title on the view model, sets up the
 * refresh layout, then asks for the first page. A pull calls loadData(true, id) and a load-more
 * calls loadData(false, id). The view model's refresh, load-more, no-more and reload events come
 * back through observers that close the matching refresh-layout state or start again from a fresh
 * load. videoModuleId is set once in initData and every later load reads it.
 */
package com.dalranor.gender.combineui.index.index.morelist

import aam.ecn.ad.AdBannerHelper as BannerManager
import shared.common.viewmodel.ItemMySeekResultViewModel

import android.os.Bundle

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dalranor.gender.databinding.ActivityIndexMoreListBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class IndexMoreListActivity :
    BaseFootCompatActivity<ActivityIndexMoreListBinding, IndexMoreListViewModel>(
        R.layout.activity_index_more_list,
        // data-binding variable id of the view model
        5
    )  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.initActivity(this)
        ItemMySeekResultViewModel.bindActivity(this)
    }


    private var videoTitle: String? = null
    /**
     * Stays 0 when the intent has no "videoModuleId" extra, and each loadData call sends this
     * value.
     */
    private var videoModuleId: Int = 0

    override fun initData() {
        super.initData()

        videoTitle = intent.getStringExtra("videoTitle")
        videoModuleId = intent.getIntExtra("videoModuleId", 0)
        viewModel!!.titleText.set(videoTitle)

        initSmartRefresh()
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(binding!!.backTopImage)
        // true is the same flag the pull-to-refresh listener passes, while false is used only for
        // load-more.
        viewModel!!.loadData(true, videoModuleId)
    }



    override fun releaseResources() {
        super.releaseResources()
        val banner = BannerManager.getInstance()!!
        banner.release()
    }


    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        val banner = BannerManager.getInstance()!!
        // The net-change dialog shows only when the banner helper's current activity is this one,
        // so a foot-view refresh while another activity is current shows nothing here.
        if (banner.getCurrentActivity() == this) {
            showNetChangeDialog()
        }
    }


    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.getRefreshEvent().observe(this, Observer {
            binding!!.refreshLayout.finishRefresh()
        })

        viewModel!!.getLoadMoreEvent().observe(this, Observer {
            binding!!.refreshLayout.finishLoadMore()
        })

        viewModel!!.getNoMoreEvent().observe(this, Observer {
            // Puts the footer in its no-more-data state instead of a plain finish.
            binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
        })

        viewModel!!.getReloadEvent().observe(this,
            Observer {
                // A reload always goes back to the refresh path with the same module id.
                viewModel!!.loadData(true, videoModuleId)
            })

    }


    /**
     * 初始化SmartRefresh
     */
    private fun initSmartRefresh() {
        //配置下拉刷新
        binding!!.refreshLayout.setEnableRefresh(true)
        val mClassicsHeader = ClassicsHeader(this)
        binding!!.refreshLayout.setEnableHeaderTranslationContent(true)
        mClassicsHeader.setTextSizeTitle(12f)

        val mClassicsFooter = ClassicsFooter(this)
        mClassicsFooter.setTextSizeTitle(12f)
        // This assigns a static field shared by the whole class, not a setting on this header
        // alone.
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.srl_footer_finish)
        binding!!.refreshLayout.setRefreshFooter(mClassicsFooter)
        binding!!.refreshLayout.setRefreshHeader(mClassicsHeader)
        binding!!.refreshLayout.setOnRefreshListener {
            viewModel!!.loadData(true, videoModuleId)
        }

        binding!!.refreshLayout.setOnLoadMoreListener {
            viewModel!!.loadData(false, videoModuleId)
        }

    }


    override fun createViewModel(): IndexMoreListViewModel {
        return IndexMoreListViewModel(MyApplication.getInstance())
    }

}
