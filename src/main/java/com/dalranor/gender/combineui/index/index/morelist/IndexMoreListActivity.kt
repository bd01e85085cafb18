package com.dalranor.gender.combineui.index.index.morelist

import app.common.banner.BannerManager
import app.common.viewmodel.ItemMySeekResultViewModel

import android.os.Bundle

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dalranor.gender.databinding.ActivityIndexMoreListBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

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
    private var videoModuleId: Int = 0

    override fun initData() {
        super.initData()

        videoTitle = intent.getStringExtra("videoTitle")
        // A missing extra gives module id 0, and every later load uses that value.
        videoModuleId = intent.getIntExtra("videoModuleId", 0)
        viewModel!!.titleText.set(videoTitle)

        initSmartRefresh()
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(binding!!.backTopImage)
        viewModel!!.loadData(true, videoModuleId)
    }



    override fun releaseResources() {
        super.releaseResources()
        val banner = BannerManager.getInstance()!!
        // BannerManager is a shared instance, so this releases it for every screen that uses it.
        banner.release()
    }


    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        val banner = BannerManager.getInstance()!!
        // The dialog shows only when this activity is the one BannerManager holds as current, so a
        // screen further back in the stack stays silent.
        if (banner.getCurrentActivity() == this) {
            showNetChangeDialog()
        }
    }


    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel!!.getRefreshEvent().observe(this, Observer {
            binding!!.refreshLayout.襵矘纒聰纒矘纒纒襵矘纒矘襵()
        })

        viewModel!!.getLoadMoreEvent().observe(this, Observer {
            binding!!.refreshLayout.欚矘襵矘襵欚欚襵聰()
        })

        viewModel!!.getNoMoreEvent().observe(this, Observer {
            binding!!.refreshLayout.欚欚欚纒纒聰矘欚()
        })

        viewModel!!.getReloadEvent().observe(this,
            Observer {
                // A reload reuses the module id read in initData.
                viewModel!!.loadData(true, videoModuleId)
            })

    }


    /**
     * 初始化SmartRefresh
     */
    private fun initSmartRefresh() {
        //配置下拉刷新
        binding!!.refreshLayout.襵纒襵欚欚襵纒矘欚(true)
        val mClassicsHeader = ClassicsHeader(this)
        binding!!.refreshLayout.欚纒矘聰纒矘聰(true)
        mClassicsHeader.欚襵纒纒聰欚襵(12f)

        val mClassicsFooter = ClassicsFooter(this)
        mClassicsFooter.欚襵纒纒聰欚襵(12f)
        // This sets a static field on ClassicsHeader, so the text applies to every header in the
        // process, not only this screen's.
        ClassicsHeader.欚聰纒欚欚欚聰聰聰欚矘 = getString(R.string.srl_footer_finish)
        binding!!.refreshLayout.襵聰聰矘聰欚纒矘纒聰纒矘聰(mClassicsFooter)
        binding!!.refreshLayout.欚欚纒纒襵纒矘纒纒纒欚(mClassicsHeader)
        binding!!.refreshLayout.欚纒聰欚欚襵聰矘矘 {
            // This handler reloads with true, as the first load and the reload event do.
            viewModel!!.loadData(true, videoModuleId)
        }

        binding!!.refreshLayout.襵纒欚欚聰欚纒襵欚欚欚 {
            // Only this handler passes false to loadData.
            viewModel!!.loadData(false, videoModuleId)
        }

    }


    override fun initViewModel(): IndexMoreListViewModel {
        return IndexMoreListViewModel(MyApplication.getInstance())
    }

}
