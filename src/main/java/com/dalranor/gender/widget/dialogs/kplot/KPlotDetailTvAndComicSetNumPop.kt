/*
 * Shows an episode picker as a full-screen popup for a video detail screen. It lays the episodes
 * out in a six-column grid for type_pid 1, 2, 4 and 31 and in a vertical list otherwise, with an
 * optional horizontal strip of collection tabs above them. The constructor fills videoList, the
 * one list both episode adapters are built from, using either the passed episode list or
 * collectionEntity; it also wires the tab strip, the two sort toggles and dismissal. Picking a tab
 * either restores the passed list locally or calls loadCollectionItemInfo, whose success feeds
 * refreshEpisodes and the view model and whose failure runs restoreCollectionTab. Picking an
 * episode dismisses the popup and then either relaunches KPlotDetailActivity or posts a
 * CollectionPositionEvent on RxBus.
 */
package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.toast.ToastUtils
import aam.ecn.network.NetworkUtils
import lib.common.util.ListUtil
import lib.common.event.CollectionPositionEvent
import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.bus.RxBus

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalranor.gender.combineui.kplot.KPlotDetailActivity
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel
import com.dalranor.gender.data.entry.videodetail.ExtraListEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.widget.dialogs.kplot.adapter.KPlotDetailTvAndComicAdapter
import com.dalranor.gender.widget.dialogs.kplot.adapter.KPlotDetailTvAndComicCollectionAdapter
import com.dalranor.gender.widget.dialogs.kplot.adapter.KPlotDetailVarietyAdapter
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * PopupWindow whose content view, size and touch flags are set at the end of the constructor; it
 * fills the parent until showAsDropDown recomputes its height.
 */
class KPlotDetailTvAndComicSetNumPop : PopupWindow {

    /**
     * Read-only from outside and null until initTvAdapter runs, which only happens when a
     * grid-type list (type_pid 1, 2, 4 or 31) is shown.
     */
    var tvAdapter: KPlotDetailTvAndComicAdapter? = null
        private set
    var varietyAdapter: KPlotDetailVarietyAdapter? = null
        private set
    private val context: Context
    /**
     * The list the popup displays and reverses in place; it is cleared and refilled on tab
     * changes, so both sort toggles and the item-click index mapping act on its current order.
     */
    private var videoList: MutableList<VideoDetailBean> = ArrayList()
    private var topLayout: RelativeLayout
    private var collectionTopLayout: RelativeLayout
    private var setRecycler: RecyclerView
    private var varietyRecycler: RecyclerView
    private var sortText: TextView
    private var collectionSortText: TextView
    private var viewModel: KPlotDetailViewModel
    private var collectionRecycler: RecyclerView? = null
    private var collectionAdapter: KPlotDetailTvAndComicCollectionAdapter? = null
    /**
     * The episode list passed in; item clicks search it by collection value to find the position
     * posted in CollectionPositionEvent, and the current-tab branch copies it back into videoList,
     * so it must be non-null on those paths.
     */
    private var setList: List<VideoDetailBean>?
    private var typePid = 0
    /** Puts back the tab and sort label shown before a collection request that has not finished. */
    private var restoreCollectionTab: (() -> Unit)? = null

    constructor(
        mContext: Context,
        viewModel: KPlotDetailViewModel,
        entity: VideoDetailEntity,
        list: List<VideoDetailBean>?,
        clickPosition: Int,
        collectionList: List<ExtraListEntry>?,
        collectionEntity: VideoDetailEntity?
    ) : super(mContext) {
        this.context = mContext
        this.viewModel = viewModel
        this.setList = list
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.pop_layout_detail_k_plot_tv_set_num, null)
        topLayout = view.findViewById(R.id.rl_top)
        collectionTopLayout = view.findViewById(R.id.rl_collection_top)
        setRecycler = view.findViewById(R.id.rv_list)
        varietyRecycler = view.findViewById(R.id.rv_variety_list)
        sortText = view.findViewById(R.id.tv_sort)
        collectionSortText = view.findViewById(R.id.tv_collection_sort)
        // Six columns for grid-type episodes; the variety recycler below is a plain vertical list.
        setRecycler.setLayoutManager(GridLayoutManager(mContext, 6))
        varietyRecycler.setLayoutManager(LinearLayoutManager(mContext))
        // The tab strip appears only when both the passed collectionList and
        // viewModel.collectionList are non-empty; every other case uses the plain header with its
        // own sort toggle.
        if (collectionList == null || collectionList.isEmpty()) {
            topLayout.setVisibility(View.VISIBLE)
            collectionTopLayout.setVisibility(View.GONE)
        } else {
            if (viewModel.collectionList.size > 0) {
                topLayout.setVisibility(View.GONE)
                collectionTopLayout.setVisibility(View.VISIBLE)
                // Marks exactly the tab at viewModel.collectionIndex as checked, e.g. index 2 of 4
                // tabs leaves items 0, 1 and 3 unchecked.
                for (i in collectionList.indices) {
                    if (viewModel.collectionIndex.get() != i) {
                        collectionList[i].isCheck = false
                    } else {
                        collectionList[i].isCheck = true
                    }
                }
                collectionRecycler = view.findViewById(R.id.rv_collection_list)
                collectionRecycler?.setLayoutManager(
                    LinearLayoutManager(
                        context, RecyclerView.HORIZONTAL,
                        false
                    )
                )
                collectionAdapter = KPlotDetailTvAndComicCollectionAdapter(context, collectionList)
                collectionRecycler?.setAdapter(collectionAdapter)
                // collectionIndex must hold a value here, since the !! throws on null.
                collectionRecycler?.scrollToPosition(viewModel.collectionIndex.get()!!)
                if (collectionAdapter != null) {
                    collectionAdapter!!.setListener(object : KPlotDetailTvAndComicCollectionAdapter.OnItemClickListener {
                        override fun onItemClick(collectionPosition: Int) {
                            // Tapping the tab that is already selected does nothing.
                            if (viewModel.collectionIndex.get() != collectionPosition) {
                                // 判断网络是否可用
                                if (!NetworkUtils.isConnected(context)) {
                                    // An offline tap returns before any state changes, so no
                                    // restore closure is created.
                                    ToastUtils.show("网络不可用，请检查网络")
                                    return
                                }
                                // The closure is captured only once per pending switch: if further
                                // tabs are tapped before a response, it still holds the state from
                                // before the first tap, so a failure returns to what was shown
                                // before any switching.
                                if (restoreCollectionTab == null) {
                                    val previousIndex = viewModel.collectionIndex.get()!!
                                    val previousSortEnabled = collectionSortText.isEnabled
                                    val previousSortText = collectionSortText.text
                                    restoreCollectionTab = {
                                        collectionSortText.isEnabled = previousSortEnabled
                                        collectionSortText.setText(previousSortText)
                                        collectionAdapter?.updateItems(collectionList, previousIndex)
                                        viewModel.collectionIndex.set(previousIndex)
                                    }
                                }
                                // A newly chosen tab starts unreversed, because the enabled state
                                // is what the item-click handlers treat as original order, and
                                // that matches a freshly loaded list.
                                collectionSortText.isEnabled = true
                                collectionSortText.setText("倒序")
                                if (collectionAdapter != null) {
                                    collectionAdapter!!.updateItems(
                                        collectionList,
                                        collectionPosition
                                    )
                                }
                                viewModel.collectionIndex.set(collectionPosition)
                                // The tab whose id equals viewModel.currentId is the one whose
                                // episodes were passed in, so it is rebuilt locally from list and
                                // clickPosition without a request, and any pending restore is
                                // dropped.
                                if (collectionList.get(collectionPosition).id == viewModel.currentId) {
                                    restoreCollectionTab = null
                                    typePid = entity.type_pid
                                    videoList.clear()
                                    // list must be non-null here; the adapter then reapplies the
                                    // original clickPosition as the selection.
                                    videoList.addAll(list!!)
                                    if (entity.type_pid == 1 || entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
                                        setRecycler.setVisibility(View.VISIBLE)
                                        varietyRecycler.setVisibility(View.GONE)
                                        if (tvAdapter == null) {
                                            initTvAdapter(clickPosition)
                                        } else {
                                            if (tvAdapter != null)
                                                tvAdapter!!.updateItems(videoList, clickPosition)
                                        }
                                    } else {
                                        setRecycler.setVisibility(View.GONE)
                                        varietyRecycler.setVisibility(View.VISIBLE)
                                        if (varietyAdapter == null) {
                                            initVarietyAdapter(clickPosition)
                                        } else {
                                            if (varietyAdapter != null)
                                                varietyAdapter!!.updateItems(videoList, clickPosition)
                                        }
                                    }
                                    // Records the tab in the view model and reloads its
                                    // pageLoader; unlike the network path, no fetched detail is
                                    // pushed to videoDetailLiveData.
                                    viewModel.setCollectionPosition(collectionPosition)
                                    viewModel.pageLoader.reload()
                                } else {
                                    // Any other tab is fetched by id; its highlight and
                                    // collectionIndex have already moved, and restoreCollectionTab
                                    // undoes them if the request fails.
                                    loadCollectionItemInfo(
                                        viewModel,
                                        collectionList.get(collectionPosition).id, collectionPosition
                                    )
                                }
                            }
                        }
                    })
                }
            } else {
                topLayout.setVisibility(View.VISIBLE)
                collectionTopLayout.setVisibility(View.GONE)
            }
        }
        // When the screen shows a collection other than vodId and its entity is given, episodes
        // come from that entity's vod_collection with nothing preselected (-1); a type_pid outside
        // 1, 2, 3, 4 and 31, or an empty vod_collection, leaves both adapters unset.
        if (viewModel.currentId != viewModel.vodId && collectionEntity != null) {
            //本地异集
            typePid = collectionEntity.type_pid
            if (collectionEntity.type_pid == 1 || collectionEntity.type_pid == 2 || collectionEntity.type_pid == 4 || collectionEntity.type_pid == 31) {
                if (collectionEntity.vod_collection != null && !collectionEntity.vod_collection.isEmpty()) {
                    videoList.addAll(collectionEntity.vod_collection)
                    initTvAdapter(-1)
                }
            } else if (collectionEntity.type_pid == 3) {
                if (collectionEntity.vod_collection != null && !collectionEntity.vod_collection.isEmpty()) {
                    videoList.addAll(collectionEntity.vod_collection)
                    initVarietyAdapter(-1)
                }
            }
        } else {
            typePid = entity.type_pid
            // Otherwise list is required (the !! throws on null), and the item at clickPosition
            // becomes the only checked one; a clickPosition outside the range checks nothing.
            for (i in list!!.indices) {
                if (clickPosition == i) {
                    list[i].isCheck = true
                } else {
                    list[i].isCheck = false
                }
            }
            videoList.addAll(list)
            if (entity.type_pid == 1 || entity.type_pid == 2 || entity.type_pid == 4 || entity.type_pid == 31) {
                initTvAdapter(clickPosition);
            } else {
                initVarietyAdapter(clickPosition);
            }
        }
        // Tapping the top header area or the close icon in the tab header dismisses the popup.
        topLayout.setOnClickListener(View.OnClickListener { dismiss() })
        view.findViewById<View>(R.id.iv__collection_right).setOnClickListener(View.OnClickListener { dismiss() })
        // Plain header sort: each tap flips the label and enabled state, reverses videoList in
        // place and asks any existing adapter to redraw, then scrolls the grid recycler back to
        // the top.
        view.findViewById<View>(R.id.ll_sort).setOnClickListener(View.OnClickListener {
            if (sortText.isEnabled) {
                sortText.isEnabled = false
                sortText.setText("正序")
            } else {
                sortText.isEnabled = true
                sortText.setText("倒序")
            }
            ListUtil.reverse(videoList)
            if (tvAdapter != null) {
                tvAdapter!!.notifyDataSetChanged()
            }
            if (varietyAdapter != null) {
                varietyAdapter!!.notifyDataSetChanged()
            }
            setRecycler.scrollToPosition(0)
        })
        // Collection header sort: the same toggle, but typePid, which follows whichever list was
        // loaded last, picks which adapter is redrawn and which recycler scrolls to the top.
        view.findViewById<View>(R.id.ll_collection_sort)
            .setOnClickListener(View.OnClickListener //异集排序
            {
                if (collectionSortText.isEnabled) {
                    collectionSortText.isEnabled = false
                    collectionSortText.setText("正序")
                } else {
                    collectionSortText.isEnabled = true
                    collectionSortText.setText("倒序")
                }
                if (typePid == 1 || typePid == 2 || typePid == 4 || typePid == 31) {
                    ListUtil.reverse(videoList)
                    if (tvAdapter != null) {
                        tvAdapter!!.notifyDataSetChanged()
                    }
                    setRecycler.scrollToPosition(0)
                } else {
                    ListUtil.reverse(videoList)
                    if (varietyAdapter != null) {
                        varietyAdapter!!.notifyDataSetChanged()
                    }
                    varietyRecycler.scrollToPosition(0)
                }
            })

        // Width and height fill the parent by default; showAsDropDown replaces the height before
        // showing.
        setContentView(view)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isTouchable = true
        isOutsideTouchable = true
        isFocusable = true
        //设置PopupWindow进出动画
        animationStyle = R.style.pop_shop_anim
        val colorDrawable = context.resources.getDrawable(R.color.popupwindow_background)
        setBackgroundDrawable(colorDrawable)
    }

    /**
     * Sizes the popup to run from the anchor's visible bottom edge to the screen bottom, plus 100
     * pixels: a 2000 px screen with an anchor bottom at 600 gives 2000 - 600 + 100 = 1500.
     */
    override fun showAsDropDown(anchor: View) {
        val visibleRect = Rect()
        anchor.getGlobalVisibleRect(visibleRect)
        height = anchor.resources.displayMetrics.heightPixels - visibleRect.bottom + 100
        super.showAsDropDown(anchor)
    }

    /**
     * Builds the list-style adapter over videoList and shows its recycler instead of the grid; a
     * clickPosition of -1 skips the scroll.
     */
    fun initVarietyAdapter(clickPosition: Int) {
        setRecycler.visibility = View.GONE
        varietyRecycler.visibility = View.VISIBLE
        varietyAdapter = KPlotDetailVarietyAdapter(context, videoList, "")
        varietyRecycler.adapter = varietyAdapter
        if (clickPosition >= 0) varietyRecycler.scrollToPosition(clickPosition)
        if (varietyAdapter != null) {
            varietyAdapter!!.setListener(KPlotDetailVarietyAdapter.OnItemClickListener { position: Int ->
                dismiss()

                // Every click dismisses first; when currentId differs from vodId, the detail
                // screen is reopened for vodId instead of changing the episode in place, and the
                // view model is reloaded.
                if (!viewModel.currentId.equals(viewModel.vodId)) {
                    var currIndex = position

                    // When collectionSortText is disabled, videoList is taken to be reversed, so
                    // the tapped position is mapped back to the original order: with 10 episodes,
                    // position 2 becomes 10 - 1 - 2 = 7.
                    if (!collectionSortText.isEnabled) {
                        currIndex =
                            if (videoList.size > 0) videoList.size - 1 - position else 0
                    }

                    val intent =
                        Bundle()
                    intent.putInt("id", viewModel.vodId);
                    intent.putInt("position", currIndex);

                    viewModel.launchActivity(KPlotDetailActivity::class.java, intent)
                    viewModel.reload()
                } else {
                    //记录当前位置（适用于异集）
                    var collectPosition = 0
                    // Scans all of setList and keeps the last index whose collection equals the
                    // tapped episode's; if none matches, 0 is posted.
                    for (i in setList!!.indices)
                        if (videoList[position].collection == setList!![i].collection)
                            collectPosition = i

                    if (varietyAdapter != null)
                        // Moves the selection highlight to the tapped position in videoList's
                        // current order.
                        varietyAdapter!!.updateItems(videoList, position)

                    // The event carries the index in setList's order, not in the possibly reversed
                    // videoList.
                    RxBus.getDefault()
                        .post(CollectionPositionEvent(collectPosition))
                }
            })
        }
    }

    /**
     * Grid counterpart of initVarietyAdapter: builds the adapter over videoList and attaches the
     * same dismiss, relaunch or in-place selection handling.
     */
    private fun initTvAdapter(clickPosition: Int) {
        tvAdapter = KPlotDetailTvAndComicAdapter(context, videoList)
        setRecycler.adapter = tvAdapter
        setRecycler.scrollToPosition(clickPosition)
        if (tvAdapter != null) {
            tvAdapter?.setListener(KPlotDetailTvAndComicAdapter.OnItemClickListener { position: Int ->
                dismiss()
                if (!viewModel.currentId.equals(viewModel.vodId)) {
                    var currIndex = position
                    // The same reversal mapping as in the list handler, also keyed on
                    // collectionSortText: 10 episodes and position 0 give index 9.
                    if (!collectionSortText.isEnabled) {
                        currIndex =
                            if (videoList.size > 0) videoList.size - 1 - position else 0
                    }

                    val intent =
                        Bundle()
                    intent.putInt("id", viewModel.vodId);
                    intent.putInt("position", currIndex);

                    viewModel.launchActivity(KPlotDetailActivity::class.java, intent)
                    viewModel.reload()
                } else {
                    //记录当前位置（适用于异集）
                    var collectPosition = 0
                    // The same last-match search over setList as in the list handler, defaulting
                    // to 0.
                    for (i in setList!!.indices)
                        if (videoList[position].collection == setList!![i].collection)
                            collectPosition = i

                    if (tvAdapter != null)
                        tvAdapter!!.updateItems(videoList, position)

                    RxBus.getDefault()
                        .post(CollectionPositionEvent(collectPosition))
                }
            })
        }
    }

    /**
     * 获取异集详情
     */
    fun loadCollectionItemInfo(
        viewModel: KPlotDetailViewModel,
        vod_id: Int,
        position: Int
    ) {
        // Only one collection request is kept: an earlier one still running is disposed, so its
        // callbacks no longer run and only the latest tab's answer is applied.
        if (viewModel.disposable != null && !viewModel.disposable!!.isDisposed) {
            viewModel.disposable!!.dispose()
        }
        // The loading indicator stays until onSuccess or onError hides it.
        viewModel.showLoading("加载中...")
        val params: MutableMap<String, Any> =
            HashMap()
        params["vod_id"] = vod_id
        // Sends the tab's id as vod_id and passes the response through the shared transformers
        // before it reaches the observer below.
        RetrofitUtil.getInstance()
            .fetchVideoDetail(params)
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object :
                SingleObserver<BaseInitResponse<VideoDetailEntity>> {
                override fun onSuccess(resp: BaseInitResponse<VideoDetailEntity>) {
                    viewModel.hideLoading()
                    // Success commits the tab switch even when result is null, so the earlier tab
                    // state can no longer be restored.
                    restoreCollectionTab = null
                    // A response without a result changes nothing else.
                    if (resp.result != null) {
                        // Refreshes this popup's episodes first, then records the position and
                        // publishes the detail through videoDetailLiveData.
                        refreshEpisodes(resp.result!!)
                        viewModel.setCollectionPosition(
                            position
                        )
                        viewModel.videoDetailLiveData.value = resp.result
                        // Only type_pid 2, 4 and 31 update episodeText: a finished series
                        // (vod_isend 1) shows its total, e.g. 24 gives "24集全", and any other shows
                        // the latest serial number.
                        when {
                            resp.result?.type_pid == 2
                                    || resp.result?.type_pid == 4
                                    || resp.result?.type_pid == 31 -> {
                                if (resp.result?.vod_isend == 1) {
                                    viewModel.episodeText.set("${resp.result?.vod_total}集全")
                                } else {
                                    viewModel.episodeText.set("更新至${resp.result?.vod_serial}集")
                                }
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    viewModel.hideLoading()
                    // Failure restores the tab highlight, collectionIndex and sort label saved at
                    // the first tap, then clears the closure so the next switch saves afresh.
                    restoreCollectionTab?.invoke()
                    restoreCollectionTab = null
                    ToastUtils.show("加载失败，请重试")
                }

                // The handle is kept for the next call's dispose check and is also registered with
                // the view model's disposables.
                override fun onSubscribe(d: Disposable) {
                    viewModel.disposable = d
                    viewModel.addDisposable(d)
                }
            })
    }

    /**
     * Switches the popup to the layout of the loaded entity and replaces videoList with its
     * vod_collection, creating the matching adapter on first use or otherwise updating it with no
     * selection (-1). typePid is updated in every case, so the collection sort follows this
     * entity. A null or empty vod_collection only switches recycler visibility and keeps the old
     * episodes, and a type_pid outside 1, 2, 3, 4 and 31 changes nothing else.
     */
    fun refreshEpisodes(recommandVideosEntity: VideoDetailEntity) {
        typePid = recommandVideosEntity.getType_pid()
        if (recommandVideosEntity.getType_pid() == 1 || recommandVideosEntity.getType_pid() == 2
            || recommandVideosEntity.getType_pid() == 4 || recommandVideosEntity.getType_pid() == 31
        ) {
            setRecycler.setVisibility(View.VISIBLE)
            varietyRecycler.setVisibility(View.GONE)
            if (recommandVideosEntity.getVod_collection() == null || recommandVideosEntity.getVod_collection()
                    .isEmpty()
            ) {
                //接口返回新异集数据为null
            } else {
                // videoList is cleared and refilled rather than reassigned, so it stays the same
                // list object the adapters were built with.
                videoList.clear()
                videoList.addAll(recommandVideosEntity.getVod_collection())
                if (tvAdapter == null) {
                    initTvAdapter(-1)
                } else {
                    if (tvAdapter != null) tvAdapter?.updateItems(videoList, -1)
                }
            }
        } else if (recommandVideosEntity.getType_pid() == 3) {
            setRecycler.setVisibility(View.GONE)
            varietyRecycler.setVisibility(View.VISIBLE)
            if (recommandVideosEntity.getVod_collection() == null || recommandVideosEntity.getVod_collection()
                    .isEmpty()
            ) {
                //接口返回新异集数据为null
            } else {
                videoList.clear()
                videoList.addAll(recommandVideosEntity.getVod_collection())
                if (varietyAdapter == null) {
                    initVarietyAdapter(-1)
                } else {
                    if (varietyAdapter != null) varietyAdapter?.updateItems(
                        videoList,
                        -1
                    )
                }
            }
        }
    }

}
