package common.support.freead;

import aam.ecn.command.ActionCommand;
import aam.ecn.settings.AdFreeCounter;

import com.dalranor.gender.combineui.index.free.IndexFreeAdViewModel;
import com.dalranor.gender.data.entry.index.IndexFreeAdListEntry;

/**
 * One row of the free-ad page: "the Nth video ad", done or not, and the connector lines that
 * join it to the rows above and below; a tap asks the page to play an ad.
 */
public class ItemSouYeFreeAdListViewModel {

    public final IndexFreeAdViewModel viewModel;
    public final IndexFreeAdListEntry entry;
    public final ActionCommand<Object> clickCommand;

    public ItemSouYeFreeAdListViewModel(IndexFreeAdViewModel viewModel, IndexFreeAdListEntry entry) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.clickCommand = new ActionCommand<>(() -> viewModel.onItemClick(this));
    }

    public IndexFreeAdListEntry getEntry() {
        return entry;
    }

    public String getTitle() {
        return entry.getTitle();
    }

    /** Done when this row's ad is among those already watched today. */
    public String getStatus() {
        return entry.getIndex() < AdFreeCounter.getAdWatched() ? "已完成" : "去观看";
    }

    public Boolean getTopLineVisible() {
        return !entry.isFirst();
    }

    public Boolean getBottomLineVisible() {
        return !entry.isLast();
    }

    public ActionCommand<Object> getClickCommand() {
        return clickCommand;
    }
}
