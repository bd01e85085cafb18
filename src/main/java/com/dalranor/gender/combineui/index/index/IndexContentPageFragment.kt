/*
 * Builds the home tab's channel pager. initData starts the loading animation and asks the view
 * model for the channel titles and the rolling notice. Each titlesEvent replaces the pager adapter
 * with one page per title and links the tab strip to it. Each noticeEvent hands its lines to the
 * scrolling text and starts it scrolling.
 */
package com.dalranor.gender.combineui.index.index

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.dalranor.gender.combineui.index.index.content.IndexContentListFragment
import com.dalranor.gender.combineui.index.index.recomm.FragmentIndexRecommList
import com.dalranor.gender.combineui.index.index.viewmodel.IndexContentViewModel
import com.dalranor.gender.databinding.FragmentIndexContentPageBinding
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.viewpager.PagerAdapter
import com.edam.floor.gen.root.FootCompatFragment
import com.google.android.material.tabs.TabLayout
import com.magiccity.dragon.qxsp.R

/**
 * The home tab: one channel page per cached home title (the recommend list for a title without
 * a video type, the channel feed for the others), the rolling notice and the search entry.
 */
class IndexContentPageFragment :
    FootCompatFragment<FragmentIndexContentPageBinding, IndexContentViewModel>(R.layout.fragment_index_content_page, 5) {

    /**
     * Rebuilt on every titlesEvent; the previous adapter and its pages are dropped.
     */
    private var pagerAdapter: PagerAdapter? = null

    override fun createViewModel() = IndexContentViewModel(MyApplication.getInstance())

    override fun initData() {
        super.initData()
        Glide.with(this).load(R.drawable.ic_common_is_loading).into(getBinding()!!.imgLoading)
        getViewModel()!!.loadTitles()
        getViewModel()!!.loadNotice()
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        getViewModel()!!.titlesEvent.observe(this) { list ->
            val fragments = ArrayList<Fragment>()
            val titles = ArrayList<String>()
            // Titles and fragments are filled in the same loop, so index i of each list belongs to
            // the same channel. For example, a title with vod_type_id 0 and id 7 gets a
            // FragmentIndexRecommList built with 7, and any other type id gets an
            // IndexContentListFragment.
            for (title in list) {
                titles.add(title.channel_name)
                fragments.add(
                    if (title.vod_type_id == 0) FragmentIndexRecommList.newInstance(title.id)
                    else IndexContentListFragment.newInstance(title.id)
                )
            }
            val binding = getBinding()!!
            // Scrollable mode lets any number of channel tabs fit by scrolling instead of
            // squeezing them into the width.
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            pagerAdapter = PagerAdapter(childFragmentManager, this)
            pagerAdapter?.setFragments(fragments)
            pagerAdapter?.setTitles(titles)
            // Keeps one page on each side of the current one alive, so neighbouring channels are
            // not rebuilt on every swipe.
            binding.vpContent.offscreenPageLimit = 1
            binding.vpContent.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.vpContent)
        }
        getViewModel()!!.noticeEvent.observe(this) { lines ->
            getBinding()!!.scrollText.setList(ArrayList(lines))
            getBinding()!!.scrollText.startScroll()
        }
    }
}
