/*
 * Shows finished downloads in a fragment whose view model is fed by two RxBus event streams rather
 * than by arguments. An ObservableString event replaces the view model's entity list with the one
 * it carries. A ResourceEvent of type 1 copies its state into the view model's selectState. Both
 * subscriptions are kept through addDisposable. newInstance puts the resource type into the
 * argument Bundle.
 */
package com.dalranor.gender.combineui.own.download.complete

import android.os.Bundle
import aam.ecn.event.ObservableString
import aam.ecn.event.ResourceEvent
import aam.ecn.bus.RxBus
import aam.ecn.log.Logger
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.databinding.FragmentIsingDownPossCompleteBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R

class DownPossCompleteFragment: FootCompatFragment<FragmentIsingDownPossCompleteBinding, DownPossCompleteViewModel>(R.layout.fragment_ising_down_poss_complete,
    5){


    override fun initFootViewObservable() {
        super.initFootViewObservable()
        addDisposable(RxBus.getDefault()
            .toObservable(ObservableString::class.java)
            .subscribe {
                Logger.e("jdoe", "下载完数据为：${it.entities}")
                // The view model must already exist when an event arrives, or the non-null
                // assertion throws.
                val viewModel = viewModel!!
                // The cast checks only that the list is an ArrayList, so any other List
                // implementation throws ClassCastException here.
                viewModel.setEntities(it.entities as ArrayList<VideoDownloadEntity>)
            })


        addDisposable(RxBus.getDefault()
            .toObservable(ResourceEvent::class.java)
            .subscribe {
                // Only type 1 is acted on; events with any other type are dropped silently.
                when(it.type){
                    1 -> {
                        val viewModel = viewModel!!
                        val ob =  viewModel.selectState
                        // The event's state must be non-null, and its current value is copied into
                        // selectState.
                        ob.set(it.state!!.get())
                    }

                }
            })

    }

    override fun createViewModel() = DownPossCompleteViewModel(
        MyApplication.component.repository()
    )

    companion object{
        fun newInstance(resourceType: Int):DownPossCompleteFragment{
            val fragment = DownPossCompleteFragment()
            val bundle = Bundle()
            bundle.putInt("resourceType",resourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
