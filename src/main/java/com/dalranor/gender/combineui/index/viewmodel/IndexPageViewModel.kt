/*
 * Backs the index page: it holds observable fields and one-shot events for data binding, fetches
 * the p2p config from the server, and reads play history when it is built to decide whether to
 * show a resume tip. getInitPublicStringSysConf saves a successful config through AppSettings and
 * then fires refreshEvent so observers can reload. The action commands send UI actions to small
 * handlers that hide the history panel, clear the refreshing flag, report the latest entry's
 * progress, or emit p2pConfig through configEvent.
 */
package com.dalranor.gender.combineui.index.viewmodel

import aam.ecn.command.ActionCommand
import app.common.util.StringUtils
import aam.ecn.settings.AppSettings
import app.common.support.ReportUtil
import app.common.time.TimeFormatter
import app.common.history.HistoryRepository
import aam.ecn.RetrofitUtil2.SingleTransformers

import android.app.Application

import androidx.databinding.ObservableField

import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

class IndexPageViewModel(application: Application) :
    BaseFootViewModel(application) {


    fun getInitPublicStringSysConf() {
        val param: MutableMap<String, Any> = HashMap()
        param["conf_key"] = "p2p_config"
        // The request asks for the single config stored under the key p2p_config, and the
        // Disposable is handed to bindDisposable in onSubscribe.
        RetrofitUtil.holder.instance
            .fetchSummary(param)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers).subscribe(object :
                SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {
                    bindDisposable(d)

                }

                override fun onSuccess(t: BaseInitResponse<String>) {
                    // Both checks must pass: a response that is not ok, or that has no result,
                    // leaves the saved settings unchanged and fires no refresh.
                    if (t.isOk && t.result != null) {
                        AppSettings.saveP2pConfig(t.result)
                        refreshEvent.call()
                    }
                }

                override fun onError(e: Throwable) {

                }


            })
    }

    ////网络加载中
    val loading: ObservableField<Boolean> = ObservableField(false)

    /**
     * Fired with no payload only after a new p2p config has been saved.
     */
    val refreshEvent = SingleLiveEvent<Void>()

    val refreshing: ObservableField<Boolean> = ObservableField(false)


    val bannerTitle: ObservableField<String> = ObservableField("")

    val p2pConfig: ObservableField<String> = ObservableField("")

    val configEvent = SingleLiveEvent<String>()

    //播放观看历史
    val historyTip: ObservableField<String> = ObservableField("")

    //历史面板是否可见
    val historyVisible: ObservableField<Boolean> = ObservableField(false)

    //隐藏 历史面板
    private fun hideHistory(viewModel: IndexPageViewModel) {
        viewModel.historyVisible.set(false)
    }

    // 隐藏最近播放面板
    val hideHistoryAction = ActionCommand<Any?> {
        hideHistory(
            this
        )
    }

    private var latestEntry: VideoLookHistoryEntry? = null

    /**
     * Read once at construction. It must stay declared after the observable fields and before
     * init, because Kotlin runs property initializers and init blocks in source order, and init
     * reads this list and writes those fields.
     */
    private val histories: ArrayList<VideoLookHistoryEntry>? =
        HistoryRepository.getInstance().queryAll()

    init {
        //读取最近播放历史
        if (histories != null && histories.isNotEmpty()) {
            historyVisible.set(true)
            latestEntry =
                histories[0]//这里只取最近一个播放历史

            if (latestEntry != null) {
                //如果视频已看完，隐藏历史面板

                val restSecondMili =
                    latestEntry!!.duration - latestEntry!!.contentPosition

                if (restSecondMili > 1000) {
                    historyTip.set(
                        "上次观看 " + latestEntry?.name + "  " + TimeFormatter.formatTime(
                            latestEntry!!.contentPosition
                        )
                    )
                } else {
                    historyVisible.set(false)
                }
            }
        } else {
            historyVisible.set(false)
        }

    }


    private fun reportHistoryProgress(
        viewModel: IndexPageViewModel
    ) {

        // With no latest entry nothing is reported; otherwise its id and video_is_selected flag
        // are passed together with a fixed -1.
        if (latestEntry != null) {
            ReportUtil.reportProgress(
                this@IndexPageViewModel,
                latestEntry!!.id,
                -1,
                latestEntry!!.video_is_selected
            )
        }

    }

    val syncHistoryAction = ActionCommand<Any?> {
        reportHistoryProgress(
            this
        )
    }


    //清除网络 刷新
    val clearRefreshAction = ActionCommand<Any?> {
        clearRefreshing(
            this
        )
    }

    //清除网络 刷新
    private fun clearRefreshing(viewModel: IndexPageViewModel) {
        viewModel.refreshing.set(false)
    }

    //发送 p2p 配置
    val configAction = ActionCommand<Any?> {
        postConfigValue(
            this
        )
    }

    //配置不为空时发送 p2p 配置
    private fun postConfigValue(viewModel: IndexPageViewModel) {
        // An empty config is never emitted, so configEvent observers only receive non-empty
        // values.
        if (!StringUtils.isEmpty(viewModel.p2pConfig.get())) {

            viewModel.configEvent.value = (viewModel.p2pConfig.get())
        }
    }


}
