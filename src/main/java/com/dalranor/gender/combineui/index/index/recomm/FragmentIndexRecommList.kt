/*
 * Shows the recommend channel as a pull-to-refresh list. newInstance stores the channel id in the
 * arguments; initData passes it to the view model, wires the adapter and the refresh layout, and
 * starts the first load itself. Refresh calls refresh(true) and load-more calls refresh(false);
 * the view model's finish events then stop the matching animation.
 */
package com.dalranor.gender.combineui.index.index.recomm

import aam.ecn.block.BlockItem

import android.os.Bundle

import com.bumptech.glide.Glide
import com.dalranor.gender.databinding.FragmentIndexRecommListBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The recommend channel of the home tab: pull to refresh, load more "guess you like" videos.
 */
class FragmentIndexRecommList :
    FootCompatFragment<FragmentIndexRecommListBinding, IndexRecommListViewModel>(R.layout.fragment_index_recomm_list, 5) {

    companion object {
        /**
         * The id is stored under the key resourceType, the same key initData reads it back from.
         */
        fun newInstance(resourceType: Int): FragmentIndexRecommList {
            val fragment = FragmentIndexRecommList()
            val bundle = Bundle()
            bundle.putInt("resourceType", resourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel() = IndexRecommListViewModel(MyApplication.getInstance())

    override fun initData() {
        super.initData()
        val binding = getBinding()!!
        val viewModel = getViewModel()!!
        // Missing arguments fall back to an empty bundle, so the id defaults to 0.
        viewModel.resourceType = (arguments ?: Bundle()).getInt("resourceType", 0)

        val adapter = IndexRecommListAdapter<BlockItem<*>>(activity, activity)
        binding.recyclerView.adapter = adapter
        // The same adapter instance is set on the list and also given to the layout as a binding
        // variable.
        binding.setVariable(2, adapter)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.refresh(false) }

        Glide.with(this).load(R.drawable.ic_common_is_loading).into(binding.imageView)
        // The first load is started directly, without the pull-to-refresh gesture, and still ends
        // with finishRefreshEvent.
        viewModel.refresh(true)
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        getViewModel()!!.finishRefreshEvent.observe(this) {
            getBinding()!!.refreshLayout.finishRefresh()
        }
        getViewModel()!!.finishLoadMoreEvent.observe(this) {
            getBinding()!!.refreshLayout.finishLoadMore()
        }
    }
}
