/*
 * Drives a watch-history screen that has an edit mode. loadHistory reads entries from
 * HistoryRepository, wraps each one in a HistoryItemViewModel and refills the observable items
 * list, while hasItems records whether any entries exist. The toolbar's right button toggles
 * editMode. In edit mode, selectAllCommand and deleteCommand both work on the shared selectedItems
 * list. Deleting removes an entry from the screen list and from the repository together, and
 * postEntity publishes a chosen entry through entityEvent.
 */
package com.dalranor.gender.combineui.own.looksave;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import aam.ecn.command.ActionCommand;
import app.common.history.HistoryRepository;
import app.common.item.HistoryItemViewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.edam.floor.busroot.event.SingleLiveEvent;
import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.List;

public final class MyLookSaveViewModel extends ToolbarCommonViewModel {

    public ObservableArrayList<HistoryItemViewModel> getItems() {
        return items;
    }

    public ObservableArrayList<HistoryItemViewModel> items;
    public ItemBinding<HistoryItemViewModel> itemBinding;
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    public ActionCommand<?> selectAllCommand;
    public SingleLiveEvent<VideoLookHistoryEntry> entityEvent = new SingleLiveEvent<>();
    //查询到的历史记录
    public List<? extends VideoLookHistoryEntry> historyList = new ArrayList<>();
    //已选中的items
    public ObservableArrayList<HistoryItemViewModel> selectedItems = new ObservableArrayList<>();
    public ActionCommand<?> deleteCommand;

    public MyLookSaveViewModel(Application application) {
        super(application);
        titleText.set("观看历史");
        subtitle.set("编辑");
        hasItems.set(true);
        items = new ObservableArrayList<>();
        // 5 = BR.viewModel
        itemBinding = ItemBinding.of(5, R.layout.item_my_history_content);

        // Each selected item is removed from both the visible list and the repository, so the
        // screen and storage stay in step. selectedItems is cleared only after the loop, because
        // the loop iterates over it. When nothing is left, edit mode ends and hasItems turns
        // false.
        deleteCommand = new ActionCommand<>(()->{
            //删除选中的选项
            for (HistoryItemViewModel item : selectedItems) {
                items.remove(item);
                HistoryRepository.getInstance().delete(item.getEntity());
            }
            if (items.size() == 0) {
                hasItems.set(false);
                editMode.set(false);
            }
            selectedItems.clear();
            // Resets the label so the next tap on the select-all button selects again.
            selectAllText.set("全选");
        });
        selectAllCommand = new ActionCommand<>(() -> {
            // The label text itself is the toggle state: "全选" means the next tap selects every
            // item, and anything else means it deselects them. The literal must match every place
            // selectAllText is set.
            if ("全选".equals(selectAllText.get())){
                //全选
                for (HistoryItemViewModel item : items) {
                    item.getSelected().set(true);
                    selectedItems.add(item);
                }
                selectAllText.set("取消全选");
            }else {
                //取消全选
                for (HistoryItemViewModel item : items) {
                    item.getSelected().set(false);
                    selectedItems.clear();
                }
                selectAllText.set("全选");
            }
        });

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Leaving edit mode clears both the shared selection list and each item's own selected
        // flag, so re-entering starts with nothing checked. Entering edit mode only switches the
        // subtitle and the flag.
        if (editMode.get()) {
            //取消编辑模式
            subtitle.set("编辑");
            editMode.set(false);
            selectedItems.clear();
            selectAllText.set("全选");
            //清空选中item的数据
            for (HistoryItemViewModel item : items) {
                item.getSelected().set(false);
            }
        } else {
            //进入编辑模式
            subtitle.set("取消");
            editMode.set(true);
        }

    }

    public void loadHistory() {
        // The list is replaced on every call, and items is rebuilt from scratch rather than
        // merged. For example, three stored entries give exactly three item view models, and zero
        // entries give hasItems false.
        historyList = HistoryRepository.getInstance().queryHistory();
        if (this.historyList.isEmpty()) {
            hasItems.set(false);
        } else {
            hasItems.set(true);
        }
        items.clear();
        for (VideoLookHistoryEntry history : this.historyList) {
            // Each item is built with a reference to this view model.
            HistoryItemViewModel binding = new HistoryItemViewModel(this, history);
            items.add(binding);
        }
    }

    public ItemBinding<HistoryItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public ObservableField<String> getSelectAllText() {
        return selectAllText;
    }

    public ObservableBoolean getEditMode() {
        return editMode;
    }

    public ActionCommand<?> getSelectAllCommand() {
        return selectAllCommand;
    }

    public SingleLiveEvent<VideoLookHistoryEntry> getEntityEvent() {
        return entityEvent;
    }

    public ObservableArrayList<HistoryItemViewModel> getSelectedItems() {
        return selectedItems;
    }

    public ActionCommand<?> getDeleteCommand() {
        return deleteCommand;
    }

    public void postEntity(VideoLookHistoryEntry entity) {
        // Publishes the entry on entityEvent, so observers obtained through getEntityEvent receive
        // it.
        entityEvent.setValue(entity);
    }
}
