/*
 * Builds the daily ad-free screen from the ad counter: a progress sentence, a done or not-done
 * status and one row per video ad required. loadData runs from the constructor and again on each
 * refresh. Each run rebuilds both the entry list and the observable row list from scratch. Row
 * clicks go through onItemClick to a single-shot event that the view observes.
 */
package com.dalranor.gender.combineui.index.free;

import aam.ecn.settings.AdFreeCounter;
import support.runtime.checks.NullChecks;
import aam.ecn.command.ActionCommand;
import common.support.freead.ItemSouYeFreeAdListViewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dalranor.gender.data.entry.index.IndexFreeAdListEntry;
import com.edam.floor.busroot.event.SingleLiveEvent;
import com.edam.floor.gen.root.BaseFootViewModel;
import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 首页免看广告ViewModel
 */
public final class IndexFreeAdViewModel extends BaseFootViewModel {

    public List<IndexFreeAdListEntry> adEntries = new ArrayList<>();

    public ObservableField<String> progressText = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("未完成");

    public ObservableArrayList<ItemSouYeFreeAdListViewModel> itemList = new ObservableArrayList<>();
    public ActionCommand<?> refreshCommand;
    // 5 is BR.viewModel
    public ItemBinding<ItemSouYeFreeAdListViewModel> itemBinding= ItemBinding.of(5, R.layout.item_index_free_ad_list);
    public SingleLiveEvent<ItemSouYeFreeAdListViewModel> itemClickEvent = new SingleLiveEvent<>();

    public IndexFreeAdViewModel(Application application) {
        super(application);
        // The command wraps a method reference, so a view bound to it triggers refresh.
        refreshCommand = new ActionCommand<>(this::onRefreshCommand);
        loadData();
    }
    public final void loadData() {
        // The total appears twice, followed by the watched count. For example, a total of 3 with 1
        // watched ends in "(1/3)".
        progressText.set("每日观看"+ AdFreeCounter.getAdTotal()+"个视频广告后，免除当日全部位置的广告("+ AdFreeCounter.getAdWatched()+"/"+ AdFreeCounter.getAdTotal()+ ")");
        // The status becomes done once watched reaches or passes the total. With a total of 0 and
        // none watched, it reads done.
        if(AdFreeCounter.getAdWatched()>= AdFreeCounter.getAdTotal()) {
            statusText .set("已完成");
        } else
            statusText .set("未完成");
        // Both lists are emptied first; without this, each refresh would append another full set
        // of rows.
        adEntries.clear();   itemList.clear();
        int ad_total= AdFreeCounter.getAdTotal();
        for (int i = 0; i < ad_total; i++) {
            // Only the first row gets the fourth flag and only the last row gets the fifth. A
            // total of 3 gives indexes 0, 1 and 2 with flags (true, false), (false, false) and
            // (false, true). With a total of 1, the first branch wins, so the single row never
            // gets the last flag.
            if(i==0) adEntries.add(new IndexFreeAdListEntry("第"+(i+1)+"个视频广告",false,i, true , false));
            else if (i== AdFreeCounter.getAdTotal()-1) adEntries.add(new IndexFreeAdListEntry("第"+(i+1)+"个视频广告",false,i, false , true ));
            else adEntries.add(new IndexFreeAdListEntry("第"+(i+1)+"个视频广告",false,i, false , false ));
        }
        // Each row view model is built from this view model and its entry, keeping row order the
        // same as adEntries.
        for (IndexFreeAdListEntry entry:adEntries){
            itemList.add(new ItemSouYeFreeAdListViewModel(this,entry));
        }
    }
    private void onRefreshCommand() {
        refresh();
    }

    /** Reads the watched count again and rebuilds the texts and rows. */
    public void refresh() {
        loadData();
    }

    public final ObservableArrayList<ItemSouYeFreeAdListViewModel> getItemList() {
        return itemList;
    }

    public final ActionCommand<?> getRefreshCommand() {
        return refreshCommand;
    }

    public final ItemBinding<ItemSouYeFreeAdListViewModel> getItemBinding() {
        return itemBinding;
    }

    public final SingleLiveEvent<ItemSouYeFreeAdListViewModel> getItemClickEvent() {
        return itemClickEvent;
    }

    public final ObservableField<String> getStatusText() {
        return this.statusText;
    }

    public final void onItemClick(ItemSouYeFreeAdListViewModel itemSouYeFreeAdListViewModel) {
        NullChecks.checkNotNullParameter(itemSouYeFreeAdListViewModel, "itemSouYeFreeAdListViewModel");
        // The clicked row is handed to the event, where the observing view picks it up.
        itemClickEvent.setValue(itemSouYeFreeAdListViewModel);
    }

    public final ObservableField<String> getProgressText() {
        return this.progressText;
    }
}
