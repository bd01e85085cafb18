/*
 * Shows a full-screen popup listing a title's episodes as a six-column grid for download, and
 * marks each episode bean's download state from local history when it is built. Tapping a new
 * episode either downloads directly or first steps through the configured ad entries in tryShowAd
 * to show a reward ad. The direct path goes from getDownloadStatisInfo to startVerifiedDownload,
 * then getDownloadVerifyInfo, then startDownload, and ends in KPlotDetailViewModel.downloadVideo.
 * Tapping an episode that is already downloading asks a loopback HTTP server for progress, parses
 * the reply on the handler's thread and offers a dialog that cancels the download. These flows
 * share sortList, whose positions every callback indexes, and the fields selectedIndex, streamId
 * and collectionIndex, which are set between calls.
 */
package com.dalranor.gender.widget.dialogs.kplot

import lib.common.ad.RewardAdLoader.Listener as RewardAdListener
import lib.core.dialog.DialogUtils
import aam.ecn.http.HttpUtil
import lib.common.util.ListUtil as ListSorter
import aam.ecn.network.NetworkUtils
import lib.common.ad.RewardAdLoader
import aam.ecn.reward.GGGameRewardLoader
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.storage.AppSettings
import aam.ecn.storage.UserDao
import aam.ecn.toast.ToastUtils
import aam.ecn.log.LogUtil
import app.common.util.StringUtils
import aam.ecn.utils.AdAvailabilityChecker
import aam.ecn.utils.CommonUtil
import aam.ecn.utils.ItemBinding
import aam.ecn.utils.JsonUtil
import aam.ecn.utils.MemorySizeFormatter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.combineui.own.download.DownPossActivity
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.root.init.MyApplication
import com.dalranor.gender.widget.dialogs.kplot.adapter.KPlotDetailTvAndComicDownloadAdapter
import com.edam.floor.httpCommon.BaseInitResponse
import com.google.gson.reflect.TypeToken
import com.magiccity.dragon.qxsp.R
import com.moqi.sdk.manager.MQRewardProperty
import com.moqi.sdk.manager.MQRewardVideoLoader

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.Response

/**
 * The beans in videoBeanList are changed in place, so their flags are visible to the caller.
 * checkPosition picks the bean that starts checked and is scrolled to. activity may be null, but
 * showRewardAd dereferences it with !!.
 */
class KPlotDetailTvAndComicDownloadPop(
    activity: Activity?,
    private val mContext: Context,
    videoBeanList: List<VideoDetailBean>,
    checkPosition: Int,
    entry: VideoDetailEntity,
    viewModel: KPlotDetailViewModel
) : PopupWindow(mContext) {

    /**
     * These views are assigned in init right after inflation, so every method and listener can use
     * them.
     */
    private lateinit var rlView: RelativeLayout
    private lateinit var rvList: RecyclerView
    private lateinit var tvSort: TextView
    private lateinit var tvAlreadyUsed: TextView
    private lateinit var tvAvailable: TextView
    private lateinit var tvOpenDownload: TextView
    private lateinit var rlOpenCache: RelativeLayout

    /**
     * These stay null until the first downloadInfoListUpdate call, which builds the dialog once
     * and reuses it for later calls.
     */
    private var tvMessage: TextView? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null
    private var dialog: Dialog? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the popup, so
     * posted runnables run on that thread.
     */
    var mHandler: Handler? = Handler()
        private set
    /**
     * fetchDownloadInfo's callback writes the raw reply here, and DownloadListLoader reads it when
     * it runs.
     */
    private var responseText: String? = null
    /**
     * This holds the stream id of the tapped episode's history record, and the cancel dialog uses
     * it to pick the progress entry and the link and rows to delete.
     */
    private var streamId: String = ""
    /**
     * This is the progress text for streamId. It is reset to empty on each downloadInfoListUpdate
     * call, and the dialog then shows 0%.
     */
    private var downloadPercent: String = ""

    //数据源
    private val displayList: MutableList<VideoDetailBean> = ArrayList()
    /**
     * The adapter shows this list, and its order can be reversed. Every position passed to the
     * click handler and the download methods indexes this list, not videoBeanList.
     */
    private val sortList: MutableList<VideoDetailBean> = ArrayList()

    private var videoBeanList: List<VideoDetailBean> = videoBeanList
    private var viewModel: KPlotDetailViewModel = viewModel

    //下载实体类集合
    var downloadEntityList: List<VideoDownloadEntity> = ArrayList()
        private set
    private var downloadInfoList: List<DownloadInfoEntry> = ArrayList()
    /**
     * This is the position of the last tapped item. The cancel dialog uses it to reset that item's
     * state.
     */
    private var selectedIndex: Int = 0
    /**
     * startDownload sets this to the index in videoBeanList whose collection matches the tapped
     * bean. startDownloadAfterAd passes it on to downloadVideo.
     */
    private var collectionIndex: Int = 0

    /**
     * A single instance is kept so that removeCallbacks can drop a pending run before a new one is
     * posted.
     */
    private var mRunnable = DownloadListLoader()

    private lateinit var adapter: KPlotDetailTvAndComicDownloadAdapter

    init {
        // History rows are matched on two keys: the row's id against the title's entry.id, and the
        // row's collection_id against a bean's id.
        downloadEntityList = UserDao.getInstance().queryHistory()

        if (downloadEntityList.isNotEmpty()) {
            for (i in downloadEntityList.indices) {
                //处理影视数据在下载中的状态
                if (downloadEntityList[i].id == entry.id) {
                    for (s in videoBeanList.indices) {
                        if (videoBeanList[s].id == downloadEntityList[i].collection_id) {
                            // A bean can match several rows, and any matching row sets isDownload.
                            // Only a row with complete == 1 also sets isCompleteDownload.
                            videoBeanList[s].isDownload = true

                            //处理影视已经下载完成的数据
                            if (downloadEntityList[i].complete == 1) videoBeanList[s].isCompleteDownload =
                                true
                        }
                    }
                }
            }
        } else {
            //处理影视数据下载状态（未下载、下载中、未完成）
            for (f in videoBeanList.indices) {
                // Flags are cleared only when the history is empty. A bean with no matching row in
                // a non-empty history keeps the flags it arrived with.
                if (videoBeanList[f].isDownload) videoBeanList[f].isDownload = false
            }
        }

        //初始化布局
        val contentView = LayoutInflater.from(mContext).inflate(
            R.layout.pop_layout_detail_k_plot_tv_download, null
        )

        rlView = contentView.findViewById(R.id.rl_view)
        rvList = contentView.findViewById(R.id.rv_list)
        tvSort = contentView.findViewById(R.id.tv_sort)
        tvAlreadyUsed = contentView.findViewById(R.id.tv_already_used)
        tvAvailable = contentView.findViewById(R.id.tv_available)
        tvOpenDownload = contentView.findViewById(R.id.tv_open_download)
        rlOpenCache = contentView.findViewById(R.id.rl_open_cache)

        // Six columns per row.
        rvList.layoutManager = GridLayoutManager(mContext, 6)

        // These labels show disk usage and free space as strings formatted by MemorySizeFormatter.
        val currentUsageString = MemorySizeFormatter.formatDiskSpace(mContext)
        tvAlreadyUsed.text = "已用$currentUsageString，"
        //磁盘剩余空间
        val availableSpaceString = MemorySizeFormatter.formatAvailableSpace(mContext)
        tvAvailable.text = "可用$availableSpaceString"

        // Exactly the bean at checkPosition is checked. If checkPosition is outside 0 until size,
        // every bean ends up unchecked.
        for (j in videoBeanList.indices) {
            if (checkPosition == j) {
                videoBeanList[j].isCheck = true
            } else {
                videoBeanList[j].isCheck = false
            }
        }

        // addAll copies references, so sortList and videoBeanList hold the same bean objects, and
        // flag changes show through both lists.
        sortList.addAll(videoBeanList)

        adapter = KPlotDetailTvAndComicDownloadAdapter(mContext, displayList)
        rvList.adapter = adapter

        contentView.findViewById<View>(R.id.ll_sort).setOnClickListener {
            // tvSort's enabled flag stores the toggle state. Each tap flips the label and reverses
            // sortList in place, so a second tap restores the original order.
            if (tvSort.isEnabled) {
                tvSort.isEnabled = false
                tvSort.text = "正序"
            } else {
                tvSort.isEnabled = true
                tvSort.text = "倒序"
            }
            // Positions are renumbered after the reversal. For example, with 5 items, the item
            // that was at 0 is now at 4.
            ListSorter.reverse(sortList)
            adapter.notifyDataSetChanged()
            rvList.scrollToPosition(0)
        }

        adapter.setOnItemClickListener(object : KPlotDetailTvAndComicDownloadAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, textView: TextView) {
                // A tap returns early when CommonUtil.isFastClick() reports true or when the
                // network is down. In both cases selectedIndex is left unchanged.
                if (CommonUtil.isFastClick()) return

                // 检测网络状态
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.show("网络不可用，请检查网络")
                    return
                }

                selectedIndex = position

                // 检查下载状态
                if (!sortList[position].isDownload) {
                    // The branches below skip ads when any of these holds: the user is VIP or
                    // ad-free, ad_position_5 is null or empty, or getFreeDownloadCount() is above
                    // 0. Otherwise tryShowAd picks an ad entry.
                    CommonUtil.resetAdState()

                    if (AdAvailabilityChecker.isVip() || AdAvailabilityChecker.isAdFree()) {
                        getDownloadStatisInfo(
                            entry.id,
                            sortList[position].collection,
                            sortList[position].id,
                            position,
                            textView,
                            entry
                        )
                    } else if (!MyApplication.adConfig.ad_position_5.isNullOrEmpty()) {
                        if (AdAvailabilityChecker.getFreeDownloadCount() <= 0) {
                            val adInfoDetailEntryList =
                                MyApplication.adConfig.ad_position_5!!

                            // 从上次使用的广告位置的下一个开始，到末尾后回到第一个
                            val temporaryFocusIndicator =
                                AppSettings.getInstance().getInt(
                                    24
                                )
                            // For example, with 4 entries, a stored value of 1 gives index 2, and
                            // a stored value of 3 gives 0. Any stored value of 3 or more also
                            // gives 0, because the test is >=.
                            val index =
                                if (temporaryFocusIndicator >= (adInfoDetailEntryList.size - 1))
                                    0 else temporaryFocusIndicator + 1

                            // A user status of 1 passes isAd = false. Any other status passes
                            // true, and startMoqiAd and showRewardAd then skip the ad when the
                            // entry's new_user_has_ad is 0.
                            if (AdAvailabilityChecker.getUserStatus() == 1) {
                                tryShowAd(
                                    adInfoDetailEntryList,
                                    mContext,
                                    activity,
                                    entry,
                                    position,
                                    textView,
                                    index,
                                    false
                                )
                            } else {
                                tryShowAd(
                                    adInfoDetailEntryList,
                                    mContext,
                                    activity,
                                    entry,
                                    position,
                                    textView,
                                    index,
                                    true
                                )
                            }
                        } else {
                            getDownloadStatisInfo(
                                entry.id,
                                sortList[position].collection,
                                sortList[position].id,
                                position,
                                textView,
                                entry
                            )
                        }
                    } else {
                        getDownloadStatisInfo(
                            entry.id,
                            sortList[position].collection,
                            sortList[position].id,
                            position,
                            textView,
                            entry
                        )
                    }
                } else {
                    // Completed episodes only show a toast. An unfinished one needs its streamId,
                    // which comes from the last history row matching both the title id and the
                    // bean id.
                    if (sortList[position].isCompleteDownload) {
                        ToastUtils.show("你已经下载完该视频")
                    } else {
                        //检索数据库中该视频的下载记录
                        for (l in downloadEntityList.indices) {
                            // No assignment happens when no row matches, so streamId keeps the
                            // value set by an earlier tap.
                            if (downloadEntityList[l].id == entry.id && sortList[position].id == downloadEntityList[l].collection_id) {
                                streamId = downloadEntityList[l].streamid
                            }
                        }

                        val downloadLinkPort = MyApplication.localPort
                        // The progress list comes from a server listening on the loopback
                        // interface at MyApplication.localPort.
                        val downloadListUrl = "http://127.0.0.1:$downloadLinkPort/control?msg=download_info"
                        fetchDownloadInfo(downloadListUrl, mContext, position)
                    }
                }
            }
        })

        rlOpenCache.setOnClickListener {
            // While the cache is locked, the tap does nothing and the popup stays open.
            if (MyApplication.isCacheLocked) return@setOnClickListener
            dismiss()
            viewModel.startActivity(DownPossActivity::class.java)
        }

        //隐藏弹框
        contentView.findViewById<View>(R.id.rl_top).setOnClickListener {
            dismiss()
        }

        //设置弹出窗口的View
        this.contentView = contentView

        //设置弹出窗口的宽度
        this.width = ViewGroup.LayoutParams.MATCH_PARENT

        //设置弹出窗口的高度
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        //设置弹出窗口可点击
        this.isTouchable = true

        // With outside touches and focus enabled, a tap outside the window or the back key
        // dismisses it.
        this.isOutsideTouchable = true

        //设置可以获取焦点
        this.isFocusable = true

        //设置弹出窗口的动画和背景
        this.animationStyle = R.style.pop_shop_anim
        // The color resource is used as the window background drawable.
        this.setBackgroundDrawable(mContext.resources.getDrawable(R.color.popupwindow_background))

        // The adapter gets its data only here, after all flags are set. The list then scrolls so
        // the checked item is visible.
        adapter.setData(sortList, checkPosition)
        rvList.scrollToPosition(checkPosition)
    }

    /**
     * This sends the verification request with the bean's token and time. The session, signature,
     * token, phone and code fields are always sent as empty strings. Only an OK response with a
     * non-null result reaches startDownload, and the result, not the list bean, supplies the
     * download URL.
     */
    fun getDownloadVerifyInfo(
        vod_token: String, curTime: String, vodId: Int,
        collectionId: Int, position: Int, textView: TextView,
        entry: VideoDetailEntity
    ) {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["vod_token"] = vod_token
        hashMap["cur_time"] = curTime
        hashMap["vod_id"] = vodId
        hashMap["collection_id"] = collectionId
        hashMap["session_id"] = ""
        hashMap["sig"] = ""
        hashMap["nc_token"] = ""
        hashMap["phone"] = ""
        hashMap["code"] = ""

        RetrofitUtil.getApiService().getDownloadVerifyInfo(hashMap)
            .compose(SingleTransformers::applySchedulers)
            .compose(SingleTransformers::handleError)
            .subscribe(object : SingleObserver<BaseInitResponse<VideoDetailBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(response: BaseInitResponse<VideoDetailBean>) {
                    // A failed response shows its message. A transport error shows a generic retry
                    // toast, and the popup's state is left unchanged.
                    if (response.isOk && response.result != null) {
                        startDownload(
                            position,
                            textView,
                            entry,
                            response.result!!
                        )
                    } else {
                        ToastUtils.show(response.message)
                    }

                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("下载失败，请重新下载")
                }
            })
    }

    /**
     * This sends the statistics request with the vod id and the bean's collection value as
     * collection_id. On success, startVerifiedDownload receives the bean's id in its collectionId
     * parameter, so the later verification request sends the id under that same key.
     */
    fun getDownloadStatisInfo(
        vodId: Int, collectionId: Int, id: Int,
        position: Int, textView: TextView,
        entry: VideoDetailEntity
    ) {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["vod_id"] = vodId
        hashMap["collection_id"] = collectionId

        RetrofitUtil.getApiService().getDownloadStatisInfo(hashMap)
            .compose(SingleTransformers::applySchedulers).compose(SingleTransformers::handleError)
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(response: BaseInitResponse<String>) {
                    if (response.isOk) {
                        startVerifiedDownload(
                            vodId,
                            id,
                            position,
                            textView,
                            entry
                        )
                    } else {
                        ToastUtils.show(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("下载失败，请重新下载")
                }
            })
    }

    /**
     * The height runs from the anchor's visible bottom edge to the screen bottom, plus the
     * navigation bar. For example, with a 2340 px screen, an anchor bottom at 900 and a 130 px
     * bar, the height is 1440 + 130 = 1570.
     */
    override fun showAsDropDown(anchor: View) {
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        val h = anchor.resources.displayMetrics.heightPixels - rect.bottom
        height = h + CommonUtil.getNavigationBarHeight(mContext)
        super.showAsDropDown(anchor)
    }

    fun startMoqiAd(
        context: Context?,
        activity: Activity?,
        adInfoDetailEntry: AdInfoDetailEntry,
        index: Int,
        entry1: VideoDetailEntity,
        position: Int,
        textView: TextView,
        isAd: Boolean
    ) {
        // When the caller passed isAd = true and the entry sets new_user_has_ad to 0, the ad is
        // skipped and the download proceeds as if no ad were required.
        if (isAd && adInfoDetailEntry.new_user_has_ad == 0) {
            getDownloadStatisInfo(
                entry1.id,
                sortList[position].collection, sortList[position].id,
                position, textView, entry1
            )
        } else {
            // Before the ad is shown, the popup is dismissed and the chosen entry's index is saved
            // through setAdIndex. The ad code receives the title id and the episode's collection
            // value, not a callback into this popup. context must be non-null because of the !!.
            dismiss()
            //记录本次使用的广告位置
            AppSettings.getInstance().setAdIndex(index)

            val property = MQRewardProperty()
            property.setUserID(CommonUtil.formatUserId(MyApplication.deviceHelper.getDeviceId()))
            val loader = MQRewardVideoLoader(
                activity,
                adInfoDetailEntry.sdk_ad_id, property
            )

            val myListener = RewardAdListener(context!!, loader, null)
            RewardAdLoader.showMoqiAd(
                activity,
                rlView, adInfoDetailEntry, myListener, loader,
                entry1.id,
                sortList[position].collection
            )
        }
    }

    /**
     * This starts at index and recurses through the entries whose per-entry cap num is positive
     * but not above a stored count. The count is read with key 30 for ad_source_id 4 and with key
     * 103 for ad_source_id 5. An entry with num 0 or less has no cap and is used at once. If an
     * entry's ad_source_id is neither 4 nor 5, no branch runs, and neither an ad nor a download
     * starts.
     */
    fun tryShowAd(
        adInfoDetailEntryList: List<AdInfoDetailEntry>,
        context: Context?,
        activity: Activity?,
        entry1: VideoDetailEntity,
        position: Int,
        textView: TextView,
        index: Int, isAd: Boolean, start: Int = index
    ) {
        val adInfoDetailEntry = adInfoDetailEntryList[index]
        // start keeps the first index of this walk. Each recursive call passes it along unchanged,
        // so the walk visits each entry at most once.
        val next = if (index + 1 == adInfoDetailEntryList.size) 0 else index + 1
        if (adInfoDetailEntry.ad_source_id == 4) {
            if (adInfoDetailEntry.num > 0) {
                if (adInfoDetailEntry.num > AppSettings.getInstance().getInt(30)) {
                    startMoqiAd(
                        context,
                        activity,
                        adInfoDetailEntry,
                        index,
                        entry1,
                        position,
                        textView,
                        isAd
                    )
                } else {
                    // Wraps to the first entry. Example with 3 entries: index 2 moves to 0, index
                    // 0 to 1.
                    // Every entry has reached its cap: download without an ad.
                    if (next == start) {
                        // For example, with 3 entries and start = 1, entries 1 and 2 are checked.
                        // Next then becomes 0, and after entry 0 is checked, next equals start, so
                        // the download runs without an ad.
                        getDownloadStatisInfo(
                            entry1.id,
                            sortList[position].collection, sortList[position].id,
                            position, textView, entry1
                        )
                        return
                    }
                    tryShowAd(
                        adInfoDetailEntryList,
                        context,
                        activity,
                        entry1,
                        position,
                        textView,
                        next,
                        isAd, start
                    )
                }
            } else {
                startMoqiAd(
                    context,
                    activity,
                    adInfoDetailEntry,
                    index,
                    entry1,
                    position,
                    textView,
                    isAd
                )
            }
        } else if (adInfoDetailEntry.ad_source_id == 5) {
            // This is the same cap logic as the ad_source_id 4 branch, but it uses the key 103
            // count and shows the ad through showRewardAd.
            if (adInfoDetailEntry.num > 0) {
                if (adInfoDetailEntry.num > AppSettings.getInstance().getInt(103)) {
                    showRewardAd(
                        context,
                        activity,
                        adInfoDetailEntry,
                        index,
                        entry1,
                        position,
                        textView,
                        isAd
                    )
                } else {
                    // Every entry has reached its cap: download without an ad.
                    if (next == start) {
                        getDownloadStatisInfo(
                            entry1.id,
                            sortList[position].collection, sortList[position].id,
                            position, textView, entry1
                        )
                        return
                    }
                    tryShowAd(
                        adInfoDetailEntryList,
                        context,
                        activity,
                        entry1,
                        position,
                        textView,
                        next,
                        isAd, start
                    )
                }
            } else {
                showRewardAd(
                    context,
                    activity,
                    adInfoDetailEntry,
                    index,
                    entry1,
                    position,
                    textView,
                    isAd
                )
            }
        }
    }

    /**
     * This skips the ad and downloads directly when any of these holds: isAd is true and
     * new_user_has_ad is 0, the global ad switch is not 1, or the last ad time is within the
     * entry's interval_time. Kotlin's && binds tighter than ||, so the first two tests are grouped
     * together.
     */
    fun showRewardAd(
        context: Context?,
        activity: Activity?,
        adInfoDetailEntry: AdInfoDetailEntry,
        index: Int,
        entry1: VideoDetailEntity,
        position: Int, textView: TextView, isAd: Boolean
    ) {
        if (isAd && adInfoDetailEntry.new_user_has_ad == 0
            || AdAvailabilityChecker.getAdSwitch() != 1
            || CommonUtil.isWithinInterval(
                AdAvailabilityChecker.getLastAdTime(),
                adInfoDetailEntry.interval_time
            )
        ) {
            getDownloadStatisInfo(
                entry1.id,
                sortList[position].collection, sortList[position].id,
                position, textView, entry1
            )
        } else {
            // As in startMoqiAd, the popup is dismissed and the index is saved before the reward
            // ad is shown. Both activity and context must be non-null here.
            dismiss()
            //记录本次使用的广告位置
            AppSettings.getInstance().setAdIndex(index)
            val loader = GGGameRewardLoader(
                activity!!,
                adInfoDetailEntry.sdk_ad_id
            )

            val myListener = RewardAdListener(context!!, null, loader)

            RewardAdLoader.showAd(
                loader, rlView, adInfoDetailEntry, myListener, activity,
                entry1.id,
                sortList[position].collection
            )
        }
    }

    /**
     * This reads the whole response body on the callback and then posts the parser after 500 ms.
     * Removing the pending runnable first means that when replies arrive close together, only the
     * last one is parsed. An IOException while reading is only printed, and a failed request is
     * only logged.
     */
    fun fetchDownloadInfo(url: String, context: Context?, position: Int) {
        LogUtil.d("xiaoming", "下载链接为：$url")
        HttpUtil.get(url, object : HttpUtil.Callback {
            override fun onSuccess(response: Response) {
                try {
                    responseText = response.body()!!.string()
                    if (mHandler != null) {
                        mHandler!!.removeCallbacks(mRunnable)
                        mHandler!!.postDelayed(mRunnable, 500L)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: IOException) {
                LogUtil.d("xiaoming", "get失败：$e")
            }
        })
    }

    /**
     * The URL is taken from the verified bean and passed through videoUrlOneDownload. The video
     * index is read from collectionIndex at call time.
     */
    private fun startDownloadAfterAd(
        verifyEntry: VideoDetailBean,
        videoDetailEntity: VideoDetailEntity
    ) {
        val s = CommonUtil.videoUrlOneDownload(verifyEntry.vod_url)
        viewModel
            .downloadVideo(
                s, videoDetailEntity, collectionIndex,
                verifyEntry
            )
    }

    /**
     * Each successful verification uses up one free download while the count is positive. The
     * adapter then marks the item as downloading before the animation from the tapped cell to the
     * open-download button starts.
     */
    fun startDownload(
        position: Int,
        textView: TextView,
        videoDetailEntity: VideoDetailEntity,
        verifyEntry: VideoDetailBean
    ) {
        if (AdAvailabilityChecker.getFreeDownloadCount() > 0) {
            AdAvailabilityChecker.setFreeDownloadCount(
                AdAvailabilityChecker.getFreeDownloadCount() - 1
            )
        }
        adapter.setDownloading(sortList, position)
        // The last bean in videoBeanList whose collection matches sets collectionIndex. If none
        // matches, the field keeps its previous value.
        for (i in videoBeanList.indices) {
            if (sortList[position].collection == videoBeanList[i].collection)
                collectionIndex = i
        }

        // The local copy is written back inside the animation callback, so startDownloadAfterAd
        // sees this call's index even if another startDownload changes the field before the
        // callback runs.
        val index = collectionIndex
        ItemBinding(mContext, rlView)
            .from(textView)
            .to(tvOpenDownload)
            .setIcon(R.drawable.ic_k_plot_download_icon)
            .start {
                collectionIndex = index
                startDownloadAfterAd(verifyEntry, videoDetailEntity)
            }
    }

    /**
     * This reads the token and time from sortList[position], so position must still point to the
     * bean that was tapped.
     */
    fun startVerifiedDownload(
        vodId: Int, collectionId: Int,
        position: Int,
        textView: TextView, videoDetailEntity: VideoDetailEntity
    ) {
        val vod_token = sortList[position].vod_token
        val cur_time = sortList[position].cur_time

        getDownloadVerifyInfo(
            vod_token, cur_time, vodId,
            collectionId, position, textView, videoDetailEntity
        )
    }

    /**
     * This asks the loopback server to drop the stream, sending the resource and type 5 as query
     * parameters. The result is only logged and does not change any state here.
     */
    fun deleteDownloadLink(streamid: String) {
        //下载种类类型
        val deleteDownloadLinkCode = 5
        val deleteUrl = "http://127.0.0.1:" + MyApplication.localPort + "/download_control?resource=" + streamid + "&type=" + deleteDownloadLinkCode
        LogUtil.d("xiaoming", "删除链接为：$deleteUrl")
        HttpUtil.get(deleteUrl, object : HttpUtil.Callback {
            override fun onSuccess(response: Response) {
                LogUtil.d("xiaoming", "删除成功：$streamid")
            }

            override fun onFailure(e: IOException) {
                LogUtil.d("xiaoming", "删除失败：$streamid，${e.message}")
            }
        })
    }

    /**
     * 解析下载信息，有数据时弹出取消下载对话框
     */
    inner class DownloadListLoader : Runnable {

        /**
         * The reply is parsed only when isJson accepts it. An empty parsed list shows no dialog.
         */
        override fun run() {
            if (JsonUtil.isJson(responseText, DownloadInfoEntry::class.java)) {
                downloadInfoList = JsonUtil.fromJson(
                    responseText,
                    object : TypeToken<List<DownloadInfoEntry>>() {}.type
                )
                if (downloadInfoList.isNotEmpty()) {
                    downloadInfoListUpdate(mContext, downloadInfoList)
                }
            }
        }

    }

    /**
     * This picks the progress entry whose non-empty resource equals streamId, and the last match
     * wins. For example, download_percent 42 shows "42%", and no match shows "0%".
     */
    fun downloadInfoListUpdate(context: Context?, downloadInfos: List<DownloadInfoEntry>) {
        downloadPercent = ""
        for (j in downloadInfos.indices) {
            // 找到当前资源的下载进度
            if (!StringUtils.isEmpty(downloadInfos[j].resource) && streamId == downloadInfos[j].resource
            ) {
                downloadPercent =
                    downloadInfos[j].download_percent.toString()
            }
        }

        if (dialog == null) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.pop_layout_detail_k_plot_download_info_movies, null)
            tvMessage = view.findViewById(R.id.tv_message)
            tvCancel = view.findViewById(R.id.tv_cancel)
            tvSure = view.findViewById(R.id.tv_sure)

            dialog = DialogUtils.createDialog(context, view, true)
            dialog!!.setCanceledOnTouchOutside(false)
        }

        if (StringUtils.isEmpty(downloadPercent)) {
            tvMessage!!.text = "该视频已下载0%，是否取消下载？"
        } else {
            tvMessage!!.text = "该视频已下载" + downloadPercent + "%，是否取消下载？"
        }
        // Listeners are set again on every call, so the reused dialog always acts on the current
        // streamId and selectedIndex.
        tvCancel!!.setOnClickListener { dialog!!.dismiss() }

        tvSure!!.setOnClickListener {
            // Confirming resets the tapped item and dismisses the dialog. When a stream id is
            // known, it also deletes the server link and every history row whose streamid equals
            // it.
            adapter.resetDownload(sortList, selectedIndex)
            dialog!!.dismiss()
            if (!StringUtils.isEmpty(streamId)) {
                deleteDownloadLink(streamId)
                downloadEntityList.filter { it.streamid == streamId }.forEach { UserDao.getInstance().delete(it) }
            }
        }
        dialog!!.show()
    }

}
