/*
 * Drives the filter screen in two stages. loadFilter fetches the channels with their chip groups,
 * fills channelList and shows the first channel. showChannel rebuilds the four chip lists, clears
 * the filters and loads page 1. Chip taps come back through selectChannel and selectFilter, which
 * update the selection and reload. loadVideoList sends the channel id, the four filters and the
 * page. The loadingData flag makes taps that arrive during a request do nothing.
 */
package com.dalranor.gender.combineui.filtrate.activity;

import aam.ecn.RetrofitUtil2.SingleTransformers;
import aam.ecn.command.ActionCommand;
import aam.ecn.filtrate.FiltrateViewModel;
import aam.ecn.retry.RetryHandler;
import app.base.viewmodel.ItemFiltrateContentTypeViewModel;
import app.base.viewmodel.ItemResultViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry;
import com.dalranor.gender.data.entry.filter.FiltrateTypeItemEntry;
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;
import com.dalranor.gender.data.netData.RetrofitUtil;
import com.edam.floor.busroot.event.SingleLiveEvent;
import com.edam.floor.gen.root.BaseFootViewModel;
import com.edam.floor.httpCommon.BaseInitResponse;
import com.magiccity.dragon.qxsp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The filter page as a screen of its own: channel chips, type/area/year/sort chips and the paged
 * videos that match. "全部" and "排序" send an empty filter, as on the filter tab.
 */
public class FiltrateContentPageViewModel extends BaseFootViewModel {

    /**
     * Next page to request. It is reset to 1 by a refresh and raised only after a page that
     * brought videos.
     */
    private int page = 1;
    /**
     * Id of the shown channel, sent as type_id. The 1 is replaced by the first channel's id once
     * loadFilter succeeds.
     */
    private int typeId = 1;
    /**
     * Chosen filter values, indexed by kind minus 1: type, area, year, sort. A cleared filter
     * holds the empty string and is still sent.
     */
    private final String[] filters = {"", "", "", ""};
    /**
     * True from the start of loadVideoList until its reply or error; while it is set,
     * selectChannel and selectFilter return at once.
     */
    private boolean loadingData = false;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Boolean> loading = new ObservableField<>(true);
    public final ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> emptyVisible = new ObservableField<>(false);

    public final SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> noMoreEvent = new SingleLiveEvent<>();

    public final ObservableArrayList<ItemFiltrateContentTypeViewModel> channelList = new ObservableArrayList<>();
    public final ItemBinding<ItemFiltrateContentTypeViewModel> channelBinding = ItemBinding.of(5, R.layout.item_filtrate_content_type);

    /** type, area, year and sort chips, in that order (kind 1-4). */
    public final ObservableArrayList<FiltrateViewModel> typeList = new ObservableArrayList<>();
    public final ObservableArrayList<FiltrateViewModel> areaList = new ObservableArrayList<>();
    public final ObservableArrayList<FiltrateViewModel> yearList = new ObservableArrayList<>();
    public final ObservableArrayList<FiltrateViewModel> sortList = new ObservableArrayList<>();
    public final ItemBinding<FiltrateViewModel> filterBinding = ItemBinding.of(5, R.layout.item_filtrate_content_type_common);

    public final ObservableArrayList<ItemResultViewModel> videoList = new ObservableArrayList<>();
    public final ItemBinding<ItemResultViewModel> videoBinding = ItemBinding.of(5, R.layout.item_filtrate_content_result);

    /**
     * Retry goes back to loadFilter, whichever request had failed, so the channels are rebuilt and
     * the first channel is shown again.
     */
    public final ActionCommand<Object> retryCommand = new ActionCommand<>(() -> {
        errorVisible.set(false);
        loading.set(true);
        loadFilter();
    });

    public final ActionCommand<Object> backCommand = new ActionCommand<>(() -> finish());

    public FiltrateContentPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFilter() {
        RetrofitUtil.Companion.getInstance().fetchFilterResults()
                .compose(SingleTransformers.INSTANCE::toSimpleSingle)
                .compose(SingleTransformers.INSTANCE::exceptionTransformers)
                .retryWhen(new RetryHandler())
                .subscribe(new SingleObserver<BaseInitResponse<List<FilterateResultFilterEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseInitResponse<List<FilterateResultFilterEntry>> response) {
                        List<FilterateResultFilterEntry> list = response.getResult();
                        // No channels counts as a failure: the error view is shown and channelList
                        // keeps what it had.
                        if (list == null || list.isEmpty()) {
                            loading.set(false);
                            errorVisible.set(true);
                            return;
                        }
                        channelList.clear();
                        // Each chip gets its index and the first channel's id, which is the
                        // channel shown at start.
                        typeId = list.get(0).getId();
                        for (int i = 0; i < list.size(); i++) {
                            channelList.add(new ItemFiltrateContentTypeViewModel(FiltrateContentPageViewModel.this, list.get(i), i, typeId));
                        }
                        showChannel(list.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        errorVisible.set(true);
                    }
                });
    }

    public void selectChannel(int position, FilterateResultFilterEntry entry) {
        // Tapping the channel already shown does nothing, and so does tapping any channel during a
        // load.
        if (loadingData || entry.getId() == typeId) {
            return;
        }
        for (int i = 0; i < channelList.size(); i++) {
            // Selection is set by position, so exactly one chip is on when position is a valid
            // index.
            channelList.get(i).getSelected().set(i == position);
        }
        typeId = entry.getId();
        showChannel(entry);
    }

    /** Rebuilds the chip rows for the channel, clears the filters and loads its first page. */
    private void showChannel(FilterateResultFilterEntry entry) {
        title.set(entry.getName());
        // Switching channel starts with no filter set.
        for (int i = 0; i < filters.length; i++) {
            filters[i] = "";
        }
        typeList.clear();
        areaList.clear();
        yearList.clear();
        sortList.clear();
        if (entry.getMsg() != null) {
            for (FiltrateTypeItemEntry item : entry.getMsg()) {
                ObservableArrayList<FiltrateViewModel> target;
                int kind;
                switch (item.getName()) {
                    case "type": target = typeList; kind = 1; break;
                    case "area": target = areaList; kind = 2; break;
                    case "year": target = yearList; kind = 3; break;
                    case "sort": target = sortList; kind = 4; break;
                    // This continue moves on to the next group, so a group with any other name
                    // gets no chips.
                    default: continue;
                }
                for (int j = 0; j < item.getData().size(); j++) {
                    // Each chip is given its position and its kind, the same two values
                    // selectFilter takes to find its row and its filter slot.
                    target.add(new FiltrateViewModel(this, item.getData().get(j), j, kind));
                }
            }
        }
        loadVideoList(true);
    }

    public void selectFilter(int kind, int position, String label) {
        if (loadingData) {
            return;
        }
        // Kinds 1, 2 and 3 pick type, area and year; any other value falls through to the sort
        // row.
        ObservableArrayList<FiltrateViewModel> target = kind == 1 ? typeList : kind == 2 ? areaList : kind == 3 ? yearList : sortList;
        for (int i = 0; i < target.size(); i++) {
            target.get(i).getSelected().set(i == position);
        }
        // Example: '全部' tapped in the area row (kind 2) puts an empty string in filters[1]; any
        // other label is stored as it reads.
        filters[kind - 1] = ("全部".equals(label) || "排序".equals(label)) ? "" : label;
        loadVideoList(true);
    }

    public void loadVideoList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Set before the request so that chip taps are ignored until it ends.
        loadingData = true;
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", typeId);
        map.put("type", filters[0]);
        map.put("area", filters[1]);
        map.put("year", filters[2]);
        map.put("sort", filters[3]);
        map.put("pn", page);
        RetrofitUtil.Companion.getInstance().fetchVideoDetailsByParam(map)
                .compose(SingleTransformers.INSTANCE::toSimpleSingle)
                .compose(SingleTransformers.INSTANCE::exceptionTransformers)
                .retryWhen(new RetryHandler())
                .subscribe(new SingleObserver<BaseInitResponse<List<VideoDetailEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseInitResponse<List<VideoDetailEntity>> response) {
                        // Cleared first, before the status check, so chips can be tapped again
                        // even after a refused reply.
                        loadingData = false;
                        loading.set(false);
                        finishLoadEvent.call();
                        // A refused reply leaves the list, the page and the error view as they
                        // were.
                        if (!response.isOk()) {
                            return;
                        }
                        errorVisible.set(false);
                        if (refresh) {
                            videoList.clear();
                        }
                        List<VideoDetailEntity> list = response.getResult();
                        if (list == null || list.isEmpty()) {
                            // An empty first page shows the empty view instead of the no-more
                            // footer.
                            if (!refresh) {
                                noMoreEvent.call();
                            }
                        } else {
                            for (VideoDetailEntity entity : list) {
                                videoList.add(new ItemResultViewModel(FiltrateContentPageViewModel.this, entity));
                            }
                            // Example: after page 1 brings rows, page becomes 2 and the next
                            // load-more asks for pn=2; an empty page leaves it unchanged.
                            page++;
                        }
                        emptyVisible.set(videoList.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingData = false;
                        loading.set(false);
                        finishLoadEvent.call();
                        // The error view replaces the list only when there is nothing to show;
                        // with rows on screen, a failed load-more just stops.
                        errorVisible.set(videoList.isEmpty());
                    }
                });
    }
}
