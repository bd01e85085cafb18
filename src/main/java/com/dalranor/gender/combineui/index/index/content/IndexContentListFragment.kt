/*
 * Shows one resource type's list in a pull-to-refresh layout and loads it lazily. onViewCreated
 * and setUserVisibleHint each set a flag and call loadIfReady, which builds the adapter only when
 * both flags hold, and only the first time. Pull-down and load-more gestures call the view model's
 * refresh, and the view model's events in turn start or finish the layout's refresh and load-more
 * animations.
 */
package com.dalranor.gender.combineui.index.index.content

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.dalranor.gender.databinding.FragmentIndexContentListBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.common.util.SignatureConfig
import app.common.support.ReportUtil
import aam.ecn.image.ImageLoader as LoadingViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import aam.ecn.block.BlockItem

class IndexContentListFragment : FootCompatFragment<FragmentIndexContentListBinding, IndexContentListViewModel>(R.layout.fragment_index_content_list, 5) {

    companion object {
        /**
         * Stores the type under the "resourceType" key, which initData reads back with a default
         * of 0.
         */
        fun newInstance(resourceType: Int): IndexContentListFragment {
            val fragment = IndexContentListFragment()
            val bundle = Bundle()
            bundle.putInt("resourceType", resourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mIsViewCreated = false
    /**
     * Tracks the latest visibility hint. Turning false does not reset needsLoad, so coming back to
     * the page never rebuilds the adapter.
     */
    private var mIsUserVisible = false
    /**
     * Created in initData and handed to the view model in initAdapter. onDestroy removes every
     * pending callback and message so none run after the fragment is gone.
     */
    private var mRefreshHandler: Handler? = null
    private var mAdapter: IndexContentListAdapter<*>? = null

    /** 是否需要加载数据，默认需要，由 loadIfReady 内部逻辑控制是否可以真正执行加载 */
    private var needsLoad = true

    override fun onDestroy() {
        super.onDestroy()

        mAdapter?.let {
            mAdapter = null
        }

        mRefreshHandler?.let {
            it.removeCallbacksAndMessages(null)
            mRefreshHandler = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsViewCreated = true
        loadIfReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsUserVisible = true
            loadIfReady()
        } else {
            mIsUserVisible = false
        }
    }

    private fun refreshList(it: RefreshLayout) {
        // Resets the application-wide page index to 0 before calling refresh with true. That first
        // argument is the only difference from loadNextPage's call.
        MyApplication.pageIndex = 0
        viewModel!!.refresh(true, false)
    }

    private fun loadNextPage(it: RefreshLayout) {
        // Leaves MyApplication.pageIndex untouched, unlike refreshList.
        viewModel!!.refresh(false, false)
    }

    private fun initRefreshLayout() {
        MyApplication.pageIndex = 0
        binding!!.refreshLayout.setEnableRefresh(true)

        val refreshHeader = ClassicsHeader(activity)
        // Header and footer both move the list content while dragged and both get a 12f title
        // size. Only the header gets a background colour.
        binding!!.refreshLayout.setEnableHeaderTranslationContent(true)
        refreshHeader.setTextSizeTitle(12f)
        refreshHeader.setPrimaryColor(resources.getColor(R.color.color_f7f7f7))

        val refreshFooter = ClassicsFooter(activity)
        binding!!.refreshLayout.setEnableFooterTranslationContent(true)
        refreshFooter.setTextSizeTitle(12f)

        binding!!.refreshLayout.setRefreshFooter(refreshFooter)
        binding!!.refreshLayout.setRefreshHeader(refreshHeader)

        binding!!.refreshLayout.setOnRefreshListener { this.refreshList(it) }
        binding!!.refreshLayout.setOnLoadMoreListener { this.loadNextPage(it) }
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()

        // autoRefresh runs an animated refresh, which fires the OnRefreshListener and so reaches
        // refreshList.
        viewModel!!.refreshEvent.observe(this) {
            binding!!.refreshLayout.autoRefresh()
        }

        // These two events close the header and footer animations once the view model reports a
        // request has ended.
        viewModel!!.finishRefreshEvent.observe(this) {
            binding!!.refreshLayout.finishRefresh()
        }

        viewModel!!.finishLoadMoreEvent.observe(this) {
            binding!!.refreshLayout.finishLoadMore()
        }

        // Selection state is sent to ReportUtil only while SignatureConfig does not report a
        // logged-out user.
        viewModel!!.selectEvent.observe(this) {videoDetailEntity ->
            if (!SignatureConfig.isLoggedOut()) {
                ReportUtil.updateState(viewModel, videoDetailEntity.id,-1, videoDetailEntity.is_selected)
            }
        }

    }

    override fun initData() {
        super.initData()

        // When there are no arguments, an empty Bundle makes resourceType fall back to 0.
        val bundle = arguments ?: Bundle()
        viewModel!!.resourceType = bundle.getInt("resourceType", 0)

        mRefreshHandler = Handler()
        initRefreshLayout()
        LoadingViewHelper.updateState(activity, R.drawable.ic_common_is_loading, binding!!.emptyImage, true)
    }

    private fun initAdapter() {
        // The activity is passed for both constructor arguments.
        mAdapter = IndexContentListAdapter<BlockItem<*>>(activity, activity)
        binding!!.recyclerView.adapter = mAdapter
        // Binds whatever Handler initData stored. If initData has not run yet, null is passed.
        viewModel!!.bindHandler(mRefreshHandler)
    }

    private fun loadIfReady() {
        // isViewCreated 判断视图创建完成，需要等待视图创建完成
        // isUserVisible 判断用户可见，只有用户切换到当前页面时，再进行加载
        // needsLoad 判断是否需要加载（只有第一次需要加载）,防止重复加载
        // 只有上面三个条件都符合时，才执行初始化请求数据有关的代码
        if (mIsViewCreated && mIsUserVisible && needsLoad) {
            // 初始化请求数据有关的代码
            initAdapter()
            // Cleared only after the adapter is built, so later calls skip initAdapter and no
            // second adapter is created.
            needsLoad = false
        }
    }

    override fun createViewModel(): IndexContentListViewModel {
        // The view model gets its repository from the application-wide container.
        return IndexContentListViewModel(MyApplication.container.repository)
    }
}
