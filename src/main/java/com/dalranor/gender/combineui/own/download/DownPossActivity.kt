/*
 * Hosts the two download tabs in a ViewPager linked to a TabLayout. It keeps the view model's two
 * edit-toggle visibility flags in step with the visible page. When the view model fires
 * toggleEvent or toggleEventTwo, the activity posts a ResourceEvent on RxBus that carries that
 * tab's current editing flag in both boolean slots.
 */
package com.dalranor.gender.combineui.own.download

import aam.ecn.bus.RxBus
import aam.ecn.event.ResourceEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dalranor.gender.combineui.own.download.complete.DownPossCompleteFragment
import com.dalranor.gender.combineui.own.download.ing.IsingDownPossFragment
import com.dalranor.gender.databinding.ActivityDownPossBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * My downloads: a downloading tab and a completed tab, each with its own edit toggle; the toggle
 * state goes to the tab as a ResourceEvent (type 0 downloading, 1 completed).
 */
class DownPossActivity : BaseFootCompatActivity<ActivityDownPossBinding, DownPossViewModel>(R.layout.activity_down_poss, 5) {

    override fun createViewModel() = DownPossViewModel(MyApplication.getApplication())

    override fun initData() {
        super.initData()
        // The order matters: index 0 is the downloading tab and index 1 the completed tab. This
        // must match titles, the page listener and the event types posted below.
        val fragments = listOf<Fragment>(IsingDownPossFragment(), DownPossCompleteFragment.newInstance(1))
        val titles = listOf("下载中", "已完成")
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // page stays started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        // The tab labels come from getPageTitle, so they follow the titles list.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // At most one edit toggle shows at a time. onPageSelected does not fire for the
                // first page on setup, so the starting visibility is whatever the view model sets.
                viewModel.editVisible.set(position == 0)
                viewModel.editTwoVisible.set(position == 1)
            }
        })
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel.toggleEvent.observe(this, Observer {
            // The value the event carries is ignored. The editing flag is read from the view model
            // at the moment the event is delivered.
            RxBus.getDefault().post(ResourceEvent(0, viewModel.editing, viewModel.editing))
        })
        viewModel.toggleEventTwo.observe(this, Observer {
            RxBus.getDefault().post(ResourceEvent(1, viewModel.editingTwo, viewModel.editingTwo))
        })
    }
}
