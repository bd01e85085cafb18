/*
 * Wires the filter tab's view to FiltrateViewModel. It supplies the channel adapter, the search
 * button and the refresh gestures, then reacts to the view model's events. Each event that ends a
 * load also clears loading and stops refresh-layout animations. loadDoneEvent also rewrites the
 * summary text, updateEvent scrolls the results to the top, and retryEvent runs refreshCommand.
 * The first request is loadChannelFilter, started when the loading view is set up.
 */
package com.dalranor.gender.combineui.filtrate

import com.bumptech.glide.Glide
import com.dalranor.gender.combineui.seek.MySeekActivity
import com.dalranor.gender.databinding.FragmentFiltrateBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R

import android.content.Intent
import android.widget.ImageView

/**
 * The filter tab: chips for channel, type, area, year and sort over a grid of the matching
 * videos, with pull-to-refresh and load-more. The summary line names the chosen filters.
 */
class FiltrateFragment : FootCompatFragment<FragmentFiltrateBinding, FiltrateViewModel>(R.layout.fragment_filtrate, 5) {

    override fun createViewModel() = FiltrateViewModel(MyApplication.getApplication())

    override fun initData() {
        super.initData()
        val binding = getBinding()!!
        binding.mChannelAdapter = FiltrateChannelAdapter()
        binding.searchIcon.setOnClickListener {
            startActivity(Intent(requireContext(), MySeekActivity::class.java))
        }
        // Refresh asks for the first page again; load-more asks for the next one.
        binding.refreshLayout.setOnRefreshListener { getViewModel()!!.loadVideoList(true) }
        binding.refreshLayout.setOnLoadMoreListener { getViewModel()!!.loadVideoList(false) }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        val viewModel = getViewModel()!!
        val binding = getBinding()!!
        // A load has ended: chip taps are taken again (FiltrateViewModel ignores them while loading).
        viewModel.loadDoneEvent.observe(this) {
            viewModel.loading.set(false)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.actionText.text = viewModel.buildFilterSummary()
        }
        viewModel.resetEvent.observe(this) {
            viewModel.loading.set(false)
            binding.refreshLayout.finishRefresh()
            // resetNoMoreData lets load-more work again after an earlier
            // finishLoadMoreWithNoMoreData.
            binding.refreshLayout.resetNoMoreData()
        }
        viewModel.finishEvent.observe(this) {
            viewModel.loading.set(false)
            // Only the load-more animation is ended, in the no-more state; the refresh animation
            // and the summary are left as they are.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.updateEvent.observe(this) {
            binding.resultList.scrollToPosition(0)
        }
        viewModel.retryEvent.observe(this) {
            viewModel.refreshCommand.execute()
        }
    }

    override fun initLoadingView() {
        super.initLoadingView()
        Glide.with(this).load(R.drawable.ic_common_is_loading)
            .into(getBinding()!!.root.findViewById<ImageView>(R.id.img_loading))
        getViewModel()!!.loadChannelFilter()
    }
}
