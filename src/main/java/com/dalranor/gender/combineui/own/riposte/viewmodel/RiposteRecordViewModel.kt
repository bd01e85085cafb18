/*
 * Loads the feedback record list and exposes it to a data-bound screen with toolbar title,
 * visibility flags and a one-shot toast event. loadFanKuiRecordData sends a LoadingEvent on the
 * bus, requests records with an empty parameter map, and sets exactly one of the three flags from
 * the outcome. On a non-empty result, addItems turns the records into one leading first item plus
 * one RecordItem per entry, and itemBinding picks a layout for each item by its type string. The
 * retry and refresh commands both run the same load.
 */
package com.dalranor.gender.combineui.own.riposte.viewmodel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import aam.ecn.block.BlockItem
import aam.ecn.bus.RxBus
import aam.ecn.command.ActionCommand
import aam.ecn.event.LoadingEvent
import aam.ecn.feedback.FeedbackFirstItem
import aam.ecn.feedback.RecordItem
import aam.ecn.RetrofitUtil2.SingleTransformers

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.entry.own.fankui.RiposteRecordEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

/**
 * The three visibility flags start false, and each finished request sets one of them true and the
 * other two false.
 */
class RiposteRecordViewModel constructor(application: Application) : ToolbarCommonViewModel(application) {
    init {
        title.set("反馈记录")
    }
    //加载失败显示，重试刷新
    val errorShown = ObservableField<Boolean>(false)

    //空数据显示，网络请求成功但数据为空
    val contentShown = ObservableField<Boolean>(false)

    //列表显示，网络请求成功且有数据
    val emptyShown = ObservableField<Boolean>(false)

    //初始化toast数据

    val toastMessage = SingleLiveEvent<String>()

    //observ Data
    val recordItems = ObservableArrayList<BlockItem<*>>()
    /**
     * Items whose type matches neither string get no layout set here.
     */
    val itemBinding = ItemBinding.of<BlockItem<*>> { binding, pos, item ->
        val type = item?.type.toString()
        //根据不同的type加载item layout，5 为布局中的绑定变量id

        when (type) {
            "TYPE_FEEDBACK_FIRST" -> {
                binding.set(5, R.layout.item_riposte_content_record_first)
            }
            "TYPE_FEEDBACK_NEXT" -> {
                binding.set(5, R.layout.item_riposte_content_record)
            }
        }
    }

    /*点击重新刷新或者下拉刷新*/
    val retryCommand = ActionCommand<Any?>{
        loadFanKuiRecordData()
    }
    val refreshCommand = ActionCommand<Any?>{
        loadFanKuiRecordData()
    }

    /**
     * 加载反馈数据
     */
    fun loadFanKuiRecordData() {
        // The LoadingEvent goes out on the shared bus before the request is built.
        RxBus.getDefault().send(LoadingEvent(false))
        showFoot()
        // No query parameters are sent; the map stays empty.
        val params = HashMap<String, Any>()
        RetrofitUtil.instance.fetchRiposteRecords(params)
                .compose(SingleTransformers::toSimpleSingle)
                .compose(SingleTransformers::exceptionTransformers)
                .subscribe(object : SingleObserver<BaseInitResponse<List<RiposteRecordEntry>>> {
                    override fun onSubscribe(d: Disposable) {
                        track(d)
                    }
                    override fun onSuccess(resp: BaseInitResponse<List<RiposteRecordEntry>>) {
                        hideLoading()
                        // When isOk is false, the flags and the list keep their previous values
                        // and only hideLoading runs.
                        if (resp.isOk){
                            val repos = resp.result
                            // A null or empty result sets contentShown, not emptyShown, and the
                            // old list items stay.
                            if (repos.isNullOrEmpty()){
                                contentShown.set(true)
                                errorShown.set(false)
                                emptyShown.set(false)
                                return
                            }
                            contentShown.set(false)
                            errorShown.set(false)
                            // With data, emptyShown is the flag that turns on before the items are
                            // rebuilt.
                            emptyShown.set(true)
                            addItems(repos)
                        }
                    }

                    // On any error, including one passed on by exceptionTransformers, only
                    // errorShown is set true.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        contentShown.set(false)
                        errorShown.set(true)
                        emptyShown.set(false)
                    }
                })
    }

    /**
     * Three records give four items, the first item followed by RecordItems with indexes 0, 1 and
     * 2.
     */
    fun addItems(resp: List<RiposteRecordEntry>) {
        val items = ArrayList<BlockItem<*>>()
        //首项
        items.add(FeedbackFirstItem(this, "TYPE_FEEDBACK_FIRST"))

        resp.forEachIndexed{ ind, data ->
            items.add(RecordItem(this, data, "TYPE_FEEDBACK_NEXT", ind))
        }
        // recordItems is emptied first, so a reload shows one first item and one record set.
        recordItems.clear()
        recordItems.addAll(items)
    }
}
