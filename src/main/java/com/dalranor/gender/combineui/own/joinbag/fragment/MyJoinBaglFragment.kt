/*
 * Shows the user's own bag entries for one resource type, which is passed in through the fragment
 * arguments. newInstance stores the type, and onCreate reads it back, gives it to the view model
 * and asks it to load that collection. A subscription to RxBus ResourceEvent messages then turns
 * the view model's hasItems flag on or off. The view cache is emptied when the view is destroyed.
 */
package com.dalranor.gender.combineui.own.joinbag.fragment

import aam.ecn.bus.RxBus
import aam.ecn.event.ResourceEvent
import android.os.Bundle
import android.view.View
import com.dalranor.gender.databinding.FragmentMyJoinBagBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R

class MyJoinBaglFragment : FootCompatFragment<FragmentMyJoinBagBinding, MyJoinBagViewModel>(R.layout.fragment_my_join_bag, 5) {

    companion object {
        /**
         * Stores the type under the "resourceType" key that onCreate reads back; for example,
         * newInstance(3) gives a fragment that loads type 3 and reacts to events of type 2.
         */
        fun newInstance(resourceType: Int): MyJoinBaglFragment {
            val fragment = MyJoinBaglFragment()
            val args = Bundle()
            args.putInt("resourceType", resourceType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to 0, which matches no branch in initFootViewObservable, so no subscription is
     * chosen unless the argument has been copied in first.
     */
    var resourceType = 0


    override fun onCreate() {
        super.onCreate()
        // A missing key falls back to 0, and requireArguments throws if the fragment has no
        // arguments bundle at all.
        resourceType = requireArguments().getInt("resourceType", 0)
        val viewModel = getViewModel()!!
        viewModel.typePid = resourceType
        viewModel.loadMySouCangCollection(resourceType)
    }

    override fun createViewModel(): MyJoinBagViewModel  = MyJoinBagViewModel(MyApplication.getInstance())


    // Each resource type listens for the event type of its own tab
    override fun initFootViewObservable() {
        super.initFootViewObservable()
        if (resourceType == 2) {
            // The mapping is offset: type 2 listens for event type 0, 1 for 1, 3 for 2 and 4 for
            // 3. Each subscription is handed to addDisposable.
            addDisposable(RxBus.getDefault().toObservable(ResourceEvent::class.java)
                .subscribe {
                    it.takeIf { it.type == 0 }?.apply {
                        // hasItems is true only when the list is non-empty and the event's checked
                        // flag is true. An empty list forces false whatever the flag says, and a
                        // null checked throws.
                        if (getViewModel()!!.items.size > 0 && it.checked!!.get()) {
                            getViewModel()!!.hasItems.set(true)
                        } else {
                            getViewModel()!!.hasItems.set(false)
                        }
                    }
                })
        } else if (resourceType == 1) {
            addDisposable(RxBus.getDefault().toObservable(ResourceEvent::class.java)
                .subscribe {
                    it.takeIf { it.type == 1 }?.apply {
                        if (getViewModel()!!.items.size > 0 && it.checked!!.get()) {
                            getViewModel()!!.hasItems.set(true)
                        } else {
                            getViewModel()!!.hasItems.set(false)
                        }
                    }
                })
        } else if (resourceType == 3) {
            addDisposable(RxBus.getDefault().toObservable(ResourceEvent::class.java)
                .subscribe {
                    it.takeIf { it.type == 2 }?.apply {
                        if (getViewModel()!!.items.size > 0 && it.checked!!.get()) {
                            getViewModel()!!.hasItems.set(true)
                        } else {
                            getViewModel()!!.hasItems.set(false)
                        }
                    }
                })
        } else if (resourceType == 4) {
            addDisposable(RxBus.getDefault().toObservable(ResourceEvent::class.java)
                .subscribe {
                    it.takeIf { it.type == 3 }?.apply {
                        if (getViewModel()!!.items.size > 0 && it.checked!!.get()) {
                            getViewModel()!!.hasItems.set(true)
                        } else {
                            getViewModel()!!.hasItems.set(false)
                        }
                    }
                })
        }
    }

    /**
     * Keyed by Int, and cleared through clearViewCache when the view is destroyed so views from
     * the old layout are not kept.
     */
    val viewCache = mutableMapOf<Int, View>()


    override fun onDestroyView() {
        super.onDestroyView()
        // 清空视图缓存
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
