/*
 * Shows one chart's videos in a pull-to-refresh list. The chart id travels in the fragment
 * arguments into ChartsListViewModel.chartsId. The refresh gesture calls loadData(true) and
 * load-more calls loadData(false), and three view-model events end the matching refresh-layout
 * animations. The first load starts in initLoadingView, after the loading animation is attached to
 * its image.
 */
package com.dalranor.gender.combineui.charts.list

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dalranor.gender.databinding.FragmentChartsListBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** One tab of the charts screen: the ranked videos of the chart whose id it is given. */
class ChartsListFragment : FootCompatFragment<FragmentChartsListBinding, ChartsListViewModel>(R.layout.fragment_charts_list, 5) {

    private var refreshLayout: SmartRefreshLayout? = null

    override fun createViewModel() = ChartsListViewModel(MyApplication.getApplication())

    override fun initData() {
        super.initData()
        // A missing bundle or key gives chart id 0. The id must be in place before loadData runs,
        // since every request sends it.
        getViewModel()!!.chartsId = arguments?.getInt(KEY_ID) ?: 0
        refreshLayout = getBinding()!!.root.findViewById(R.id.refresh_layout)
        refreshLayout?.setOnRefreshListener { getViewModel()!!.loadData(true) }
        refreshLayout?.setOnLoadMoreListener { getViewModel()!!.loadData(false) }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // The refresh layout is looked up in initData; if it was not found there, these events
        // still arrive but change nothing.
        getViewModel()!!.finishRefreshEvent.observe(this) { refreshLayout?.finishRefresh() }
        getViewModel()!!.finishLoadMoreEvent.observe(this) { refreshLayout?.finishLoadMore() }
        getViewModel()!!.noMoreEvent.observe(this) { refreshLayout?.finishLoadMoreWithNoMoreData() }
    }

    override fun initLoadingView() {
        super.initLoadingView()
        getBinding()!!.root.findViewById<ImageView>(R.id.img_loading)?.let {
            Glide.with(this).load(R.drawable.ic_common_is_loading).into(it)
        }
        getViewModel()!!.loadData(true)
    }

    companion object {
        private const val KEY_ID = "id"

        @JvmStatic
        fun newInstance(id: Int): ChartsListFragment {
            val fragment = ChartsListFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_ID, id) }
            return fragment
        }
    }
}
