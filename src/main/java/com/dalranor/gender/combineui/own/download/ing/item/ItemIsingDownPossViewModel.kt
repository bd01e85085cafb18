package com.dalranor.gender.combineui.own.download.ing.item

import aam.ecn.command.ActionCommand
import lib.common.event.RefreshEvent
import aam.ecn.log.Logger
import lib.common.util.FormatUtil
import lib.common.util.PollTimer
import aam.ecn.utils.JsonUtil
import aam.ecn.block.BlockItem
import aam.ecn.bus.RxBus
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.http.HttpUtil
import com.google.gson.reflect.TypeToken

import android.os.Handler

import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.IOException

import okhttp3.Response

class ItemIsingDownPossViewModel(val viewModel: IsingDownPossViewModel,
                                 val downloadInfoEntry: DownloadInfoEntry,
                                 private val downloadEntityList: List<VideoDownloadEntity>,
                                 isSelected: Boolean) :
    BlockItem<IsingDownPossViewModel>(viewModel) {
    
    /**
     * Raw body of the latest download_info reply. It is written in the HttpUtil callback and read
     * later by refreshTask when the handler runs it.
     */
    private var controlMessage: String? = null
    val selected = ObservableField(isSelected)
    /**
     * Started only from init, and only when the row begins in status 2; sendControl and
     * refreshTask stop it.
     */
    var pollTimer: PollTimer? = PollTimer()
    /**
     * Handler() binds to the looper of the constructing thread, so this object must be created on
     * a looper thread for the posted tasks to run.
     */
    val handler: Handler? = Handler()
    private var downloadInfos: List<DownloadInfoEntry> = ArrayList() //下载信息列表
    val refreshTask = DownloadRefreshTask() //刷新UI的Task
    val coverUrl = ObservableField("") //视频封面
    val videoName = ObservableField("") //视频名字
    val statusText = ObservableField("") //下载状态文字
    val downloadPercent = ObservableField<Int>() //下载百分比进度
    val downloadRate = ObservableField("") //下载速度
    val downloadSize = ObservableField("") //下载大小
    val downloadStatus = ObservableField(0) //下载状态
    val loading = ObservableField(true)
    /**
     * Assigned only in init for status 2 rows; refreshTask matches polled entries against it.
     */
    var currentResource = "" //当前点击的资源
        private set
    private var videoEntity: VideoDownloadEntity? = null
    /**
     * Acts only while the parent is in multi-select mode. The parent's selectedList is kept in
     * step with this row's flag.
     */
    val toggleAction = ActionCommand<Any> {
        if (viewModel.selected.get()) { //开始多选下载
            selected.set(!selected.get()!!) //点击选择
            if (selected.get()!!) {
                viewModel.selectedList().add(this@ItemIsingDownPossViewModel)
                // With 3 selectable items, selecting the third makes both sizes 3, so the label
                // flips to "取消全选"; any deselect resets it to "全选".
                if (viewModel.selectedItems().size == viewModel.selectedList().size) {
                    viewModel.toggleAllAction().set("取消全选")
                }
            } else { //取消选中
                viewModel.selectedList().remove(this@ItemIsingDownPossViewModel)
                viewModel.toggleAllAction().set("全选")
            }
        }
    }

    val startAction = ActionCommand<Any> {
        // Ignored until the local server port is known and while multi-select is active.
        if (MyApplication.port > 0 && !viewModel.selected.get()) { //没有进入多选界面
            // Status 1 or 2 means the tap pauses. The UI switches to status 3 at once, before the
            // server answers.
            if (downloadStatus.get() == 2 || downloadStatus.get() == 1) { //点击暂停下载
                statusText.set("暂停中")
                downloadStatus.set(3)
                downloadInfoEntry.download_status = 3 //当前状态3，设置暂停
                downloadPercent.set(downloadPercent.get())
                sendControl("http://127.0.0.1:" + MyApplication.port +
                        "/download_control?resource=" + downloadInfoEntry.resource +
                        "&type=" + 4, 4)
            } else if (videoEntity != null) { //点击下载
                statusText.set("下载中")
                downloadStatus.set(2)
                downloadInfoEntry.download_status = 2
                loading.set(false)
                videoEntity?.let {
                    requestVerifyInfo(it.vod_token,
                            it.cur_time,
                            it.id,
                            it.collection_id)
                }
            }
        }
    }

    /**
     * Runs on the handler thread after each poll reply. It updates only the entry whose resource
     * equals currentResource.
     */
    inner class DownloadRefreshTask : Runnable { //轮询刷新UI

        override fun run() {
            // A body that is not a DownloadInfoEntry JSON list is skipped, and polling keeps
            // running.
            if (JsonUtil.isJsonOf(
                            controlMessage,
                            DownloadInfoEntry::class.java)) { //判断是否是下载信息entry类的json
                downloadInfos = JsonUtil.fromJson(controlMessage, object :
                        TypeToken<List<DownloadInfoEntry?>?>() {}.type)
                // An empty list stops polling, leaving the row's last values shown.
                if (downloadInfos.isNotEmpty()) {
                    val size = downloadInfos.size
                    for (i in 0 until size) {
                        // Status 2 refreshes size, percent and rate, for example a rate of 1024
                        // bytes shown as its formatted size plus "/s". Status 5 switches the row
                        // to the retry text.
                        if (downloadInfos[i].download_status == 2 && downloadInfos[i].resource.equals(currentResource)) { //下载中,点击的和正在下载的是同一个
                            downloadSize.set(FormatUtil.formatSize(downloadInfos[i].download_size))
                            downloadPercent.set(downloadInfos[i].download_percent)
                            downloadRate.set(FormatUtil.formatSize(downloadInfos[i].download_rate) + "/s")
                        } else if (downloadInfos[i].download_status == 5 && downloadInfos[i].resource.equals(currentResource)) { //下载错误
                            downloadStatus.set(5)
                            statusText.set("下载错误,点击重试")
                        }
                        // Status 4 for this resource ends polling and asks the list to refresh
                        // through RxBus.
                        if (downloadInfos[i].resource.equals(currentResource) &&
                                downloadInfos[i].download_status == 4) {
                            pollTimer?.stop()
                            RxBus.getInstance().post(RefreshEvent())
                        }
                    }
                } else  //正在下载列表为空
                    pollTimer?.stop()
            }
        }
    }

    /**
     * Fires a GET at the control URL. Any response, whatever its HTTP code, leads 500 ms later to:
     * stop polling, drop any pending refreshTask, and post RefreshEvent. A failure is only logged.
     */
    private fun sendControl(url: String, state: Int) { //请求本地下载控制接口
        Logger.d("devlog", "下载url：$url")
        HttpUtil.get(url, object : HttpUtil.Callback {
            override fun onResponse(response: Response?) {
                Logger.d("devlog", "成功")
                handler!!.postDelayed({
                    pollTimer?.stop()
                    handler!!.removeCallbacks(refreshTask)
                    RxBus.getInstance().post(RefreshEvent())
                }, 500)
            }

            override fun onFailure(e: IOException) { //请求失败回调
                Logger.d("devlog", "get失败：$e")
            }
        })
    }

    /**
     * Each poll reply replaces controlMessage. The pending refreshTask is removed before
     * reposting, so at most one refresh waits and it reads the newest body.
     */
    private fun requestDownloadInfo(url: String) { //请求下载信息
        HttpUtil.get(url, object : HttpUtil.Callback {
            override fun onResponse(response: Response) {
                try {
                    controlMessage = response.body()!!.string()
                    if (handler != null) {
                        handler!!.removeCallbacks(refreshTask)
                        handler!!.postDelayed(refreshTask, 500)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: IOException) { //请求失败回调
                Logger.d("devlog", "get失败：$e")
            }
        })
    }

    /**
     * Delegates directly to fetchVerifyInfo with the entity's token, time and ids.
     */
    private fun requestVerifyInfo(vodToken: String, curTime: String, vodId: Int, collectionId: Int) { //请求验证信息
        fetchVerifyInfo(vodToken, curTime, vodId, collectionId)
    }

    /**
     * Sends the token, time, vod id and collection id, with session_id, sig, nc_token, phone and
     * code sent empty. The Single passes through toSimpleSingle and exceptionTransformers before
     * subscribing.
     */
    private fun fetchVerifyInfo(vodToken: String, curTime: String, vodId: Int, collectionId: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["vod_token"] = vodToken
        map["cur_time"] = curTime
        map["vod_id"] = vodId
        map["collection_id"] = collectionId
        map["session_id"] = ""
        map["sig"] = ""
        map["nc_token"] = ""
        map["phone"] = ""
        map["code"] = ""
        RetrofitUtil.holder.instance.fetchVideoDetailBean(map)
                .compose { SingleTransformers.toSimpleSingle(it) }
                .compose { SingleTransformers.exceptionTransformers(it) }
                .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean>> {
                    override fun onSubscribe(d: Disposable) {}

                    // loading returns to true on every outcome, including an ok response without a
                    // result and onError.
                    override fun onSuccess(resp: BaseInitResponse<VideoDetailBean>) { //获取视频验证信息成功
                        if (resp.isOk && resp.result != null) {
                            loading.set(true)
                            sendControl("http://127.0.0.1:" + MyApplication.port + "/download_control?resource=" + downloadInfoEntry.resource + "&type=" + 3 + "&ck=" + resp.result!!.ck, 2)
                        } else {
                            loading.set(true)
                        }
                    }

                    override fun onError(e: Throwable) { //获取验证失败 返回错误
                        loading.set(true)
                    }
                })
    }

    /**
     * Statuses 1, 2, 3 and 5 get matching text. Any other status keeps downloadStatus at 0 and an
     * empty statusText.
     */
    init {
        if (downloadInfoEntry.download_status == 2) {
            downloadStatus.set(2)
            statusText.set("下载中")
        } else if (downloadInfoEntry.download_status == 3) {
            downloadStatus.set(3)
            statusText.set("暂停中")
        } else if (downloadInfoEntry.download_status == 1) {
            downloadStatus.set(1)
            statusText.set("等待中...")
        } else if (downloadInfoEntry.download_status == 5) {
            downloadStatus.set(5)
            statusText.set("下载错误,点击重试")
        }
        downloadPercent.set(downloadInfoEntry.download_percent)
        downloadRate.set(FormatUtil.formatSize(downloadInfoEntry.download_rate) + "/s")
        downloadSize.set(FormatUtil.formatSize(downloadInfoEntry.download_size))
        // Matches on resource equal to streamid. If several entities match, the last one sets
        // videoEntity, the cover and the name.
        for (i in downloadEntityList.indices) {
            if (downloadInfoEntry.resource.equals(downloadEntityList[i].streamid)) {
                videoEntity = downloadEntityList[i]
                coverUrl.set(downloadEntityList[i].coverUrl)
                videoName.set(downloadEntityList[i].complete_name)
            }
        }
        if (downloadInfoEntry.download_status == 2) { //传递点击目标
            currentResource = downloadInfoEntry.resource
            // Polls every 2000 ms. Each reply schedules refreshTask through requestDownloadInfo.
            pollTimer?.start(2000L) {
                requestDownloadInfo("http://127.0.0.1:" +
                        MyApplication.port + "/control?msg=download_info")
            }
        }
    }

}
