/*
 * Wraps one history entry for a list row and binds it to the parent MyLookSaveViewModel, whose
 * editMode flag and selectedItems collection are shared by every row. The tap command reads
 * editMode when the tap happens, so switching modes needs no rebuilt rows. It either flips this
 * row's own selected flag and keeps the parent's collection in step, or hands the entry to
 * postEntity. The progress label is worked out from the entry's contentPosition in milliseconds.
 */
package app.common.item;

import aam.ecn.command.ActionCommand;

import androidx.databinding.ObservableBoolean;

import com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;

/**
 * A watch-history row: in edit mode a tap selects it, otherwise it opens the video.
 */
public class HistoryItemViewModel {

    private final MyLookSaveViewModel viewModel;
    private final VideoLookHistoryEntry entity;
    /**
     * Starts unselected; in this class only the tap command changes it, and each change adds or
     * removes the row in the parent's collection to match.
     */
    private final ObservableBoolean selected = new ObservableBoolean(false);
    private final ActionCommand<Object> itemCommand;

    public HistoryItemViewModel(MyLookSaveViewModel viewModel, VideoLookHistoryEntry entity) {
        this.viewModel = viewModel;
        this.entity = entity;
        itemCommand = new ActionCommand<>(() -> {
            if (viewModel.editMode.get()) {
                selected.set(!selected.get());
                if (selected.get()) {
                    // Stores the row object, not the entity; equals is not overridden here, so
                    // remove finds it by identity.
                    viewModel.selectedItems.add(this);
                } else {
                    viewModel.selectedItems.remove(this);
                }
            } else {
                viewModel.postEntity(entity);
            }
        });
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public ObservableBoolean getEditMode() {
        return viewModel.editMode;
    }

    public VideoLookHistoryEntry getEntity() {
        return entity;
    }

    public String getCoverUrl() {
        return entity.getCoverUrl();
    }

    public String getName() {
        return entity.getName();
    }

    /** How far the video was watched, e.g. "观看至 12:05". */
    public String getProgressText() {
        // Integer division drops the leftover milliseconds, e.g. 725,000 ms gives 725 s, then 12
        // min and 5 s, so "12:05". Minutes are not folded into hours: 7,200,000 ms shows "120:00".
        long seconds = entity.getContentPosition() / 1000;
        return String.format(java.util.Locale.ROOT, "观看至 %02d:%02d", seconds / 60, seconds % 60);
    }

    public ActionCommand<Object> getItemCommand() {
        return itemCommand;
    }
}
