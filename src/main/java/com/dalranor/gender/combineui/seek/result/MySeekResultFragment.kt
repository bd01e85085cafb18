/*
 * Shows the results of one search with pull-to-refresh and load-more. search stores the keyword,
 * so refresh, load-more and the view model's reload request all reuse it. loadSearchResult gets
 * true for a first page and false for the next. The view model's events end the refresh and load
 * states, mark the end of data, close the host activity or open a video.
 */
package com.dalranor.gender.combineui.seek.result

import app.common.support.ReportUtil

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dalranor.gender.databinding.FragmentMySeekResultBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R

/**
 * The results of one search, every type in one list (movie, series, variety and comic rows),
 * with pull-to-refresh and load-more. The search screen hands it the keyword.
 */
class MySeekResultFragment : FootCompatFragment<FragmentMySeekResultBinding, MySeekResultViewModel>(R.layout.fragment_my_seek_result, 5) {

    private var keyword = ""

    override fun createViewModel() = MySeekResultViewModel(MyApplication.getApplication())

    /** Shows the first page of results for the keyword. */
    fun search(keyword: String) {
        this.keyword = keyword
        // Before the view model exists nothing is loaded, but the keyword is kept for the next
        // refresh.
        getViewModel()?.loading?.set(true)
        getViewModel()?.loadSearchResult(true, 0, keyword)
    }

    override fun initData() {
        super.initData()
        val refreshLayout = getBinding()!!.refreshLayout
        // Refresh starts over from the first page; load-more asks for the next one.
        refreshLayout.setOnRefreshListener { getViewModel()!!.loadSearchResult(true, 0, keyword) }
        refreshLayout.setOnLoadMoreListener { getViewModel()!!.loadSearchResult(false, 0, keyword) }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        val viewModel = getViewModel()!!
        val refreshLayout = getBinding()!!.refreshLayout
        viewModel.refreshDoneEvent.observe(this) {
            refreshLayout.finishRefresh()
            // After a refresh, load-more is enabled again even if an earlier page had reported no
            // more data.
            refreshLayout.resetNoMoreData()
        }
        viewModel.loadCompleteEvent.observe(this) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        // Load-more stops offering further pages until a refresh resets it.
        viewModel.emptyEvent.observe(this) { refreshLayout.finishLoadMoreWithNoMoreData() }
        viewModel.reloadEvent.observe(this) { viewModel.loadSearchResult(true, 0, keyword) }
        viewModel.finishEvent.observe(this) { requireActivity().finish() }
        viewModel.openDetailEvent.observe(this) {
            ReportUtil.openVideo(viewModel, it.id, -1, it.is_selected)
        }
    }

    override fun initLoadingView() {
        super.initLoadingView()
        // Glide loads the loading drawable into the page's loading image.
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(getBinding()!!.loadingImageView as ImageView)
    }
}
