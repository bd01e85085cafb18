/*
 * Shows the collections as four list fragments, built for resource types 1 to 4, in a pager tied
 * to the tab layout. Page changes set exactly one of the view model's four selected flags. Each of
 * the view model's four edit events is relayed as a ResourceEvent on the bus, carrying that tab's
 * editing flag. The event types follow the lists' own mapping rather than the tab order: the first
 * tab sends 1, the second 0, the third 2 and the fourth 3.
 */
package com.dalranor.gender.combineui.own.joinbag

import aam.ecn.bus.RxBus
import aam.ecn.event.ResourceEvent
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBaglFragment
import com.dalranor.gender.databinding.ActivityMyJoinBagBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * My collections: four tabs (one per video type); each tab's edit toggle goes to its list as a
 * ResourceEvent of type 0..3.
 */
class MyJoinBagActivity : BaseFootCompatActivity<ActivityMyJoinBagBinding, MyJoinBagViewModel>(R.layout.activity_my_join_bag, 5) {

    override fun createViewModel() = MyJoinBagViewModel(MyApplication.getApplication())

    override fun initData() {
        super.initData()
        val fragments = listOf<Fragment>(
            MyJoinBaglFragment.newInstance(1), MyJoinBaglFragment.newInstance(2),
            MyJoinBaglFragment.newInstance(3), MyJoinBaglFragment.newInstance(4)
        )
        val titles = listOf("电影", "电视剧", "综艺", "动漫")
        // A limit equal to the page count keeps all four fragments alive while paging, so each
        // keeps its bus subscription.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Only the visible page is resumed; the others stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            // The four prebuilt instances are returned, so the edit events and the pager work on
            // the same fragment objects.
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.firstSelected.set(position == 0)
                viewModel.secondSelected.set(position == 1)
                viewModel.thirdSelected.set(position == 2)
                viewModel.fourthSelected.set(position == 3)
            }
        })
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        // Each tab's edit event is paired with its own editing flag and the event type its list
        // expects.
        post(viewModel.firstEditEvent, 1, viewModel.firstEditing)
        post(viewModel.secondEditEvent, 0, viewModel.secondEditing)
        post(viewModel.thirdEditEvent, 2, viewModel.thirdEditing)
        post(viewModel.fourthEditEvent, 3, viewModel.fourthEditing)
    }

    // MyJoinBaglFragment maps resource type 2 to event type 0, 1 to 1, 3 to 2 and 4 to 3
    private fun post(event: com.edam.floor.busroot.event.SingleLiveEvent<Void>, type: Int, editing: ObservableBoolean) {
        // Every emission posts a new event with that tab's editing flag as both flag arguments.
        event.observe(this, Observer { RxBus.getDefault().post(ResourceEvent(type, editing, editing)) })
    }
}
