/*
 * Binds a screen showing a saved-items list to its view model: it keeps the inflated views,
 * records what changed in a bit mask, and pushes values into the views when executeBindings runs.
 * Changes arrive either through setViewModel or through onFieldChange callbacks from the
 * observable title, flag and list it registers. Each change sets a bit in mDirtyFlags and leads to
 * a rebind request. executeBindings then snapshots the mask, re-reads only the view-model members
 * whose bits are set, and updates the matching views and the included toolbar binding.
 */
package com.dalranor.gender.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyLookSaveBindingImpl extends ActivityMyLookSaveBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the root layout includes actionbar_back_top, whose binding lands in
        // slot 6 of the array read by the second constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {com.magiccity.dragon.qxsp.R.layout.actionbar_back_top});
        // No views are looked up by id; every view comes from the slots that mapBindings fills.
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ActivityMyLookSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array using sIncludes; the other
        // constructor then takes each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMyLookSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields: title (0), flag (1), list (2) and the
        // included actionbar (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the included toolbar binding to this one, so its rebinding is driven from this
        // binding's passes.
        setContainedBinding(this.actionbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to place the views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it matches every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x60 and 0x40 itself), so all views are set and the one-time
                // RecyclerView setup runs.
                mDirtyFlags = 0x40L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the snapshot in executeBindings, so a bit set from another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts, even when this binding's own mask
        // is clear.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 1: adapter, 5: viewModel
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model as replaced; like 0x40, it falls under every per-member
            // mask, so all members are re-read from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each handler maps it to a dirty
        // bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8). Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableArrayList<app.common.item.HistoryItemViewModel>) object, fieldId);
            case 3 :
                return onChangeActionbar((ActionbarBackTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the title dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<app.common.item.HistoryItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in no mask of executeBindings; the toolbar is refreshed through
     * executeBindingsOn(actionbar) at the end of every pass.
     */
    public final boolean onChangeActionbar(ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change that lands while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
        boolean viewModelFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        int viewModelListSizeViewGONEViewVISIBLE = 0;
        com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ActionCommand viewModelCommand = null;
        androidx.databinding.ObservableArrayList<app.common.item.HistoryItemViewModel> viewModelList = null;
        int viewModelListSize = 0;
        boolean viewModelListSizeViewGONE = false;
        ActionCommand viewModelClickCommand = null;

        // 0x67 groups the bits that need a view-model read (title 0x1, flag 0x2, list 0x4, model
        // 0x20, full 0x40); a toolbar-only change (0x8) skips all reads.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getSelectAllText();
                    }
                    // Re-registering slot 0 moves the listener to the current title observable, or
                    // drops it when the model or title is null, so later title changes come back
                    // through onChangeTitle.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.getDeleteCommand();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getSelectAllCommand();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.list
                        viewModelList = viewModel.getItems();
                    }
                    // Slot 2 now tracks the current list, so adding or removing items sets 0x4 and
                    // refreshes the empty text and the RecyclerView.
                    updateRegistration(2, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.size()
                        viewModelListSize = viewModelList.size();
                    }


                    // read viewModel.list.size() == 0
                    viewModelListSizeViewGONE = (viewModelListSize) == (0);
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelListSizeViewGONE) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.list.size() == 0 ? View.VISIBLE : View.GONE
                    viewModelListSizeViewGONEViewVISIBLE = ((viewModelListSizeViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.getEditMode();
                    }
                    // Slot 1 follows the observable returned by getEditMode(), so toggling it sets
                    // 0x2 and reruns only the contentLayout update.
                    updateRegistration(1, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, the toolbar view model and both commands are set to null,
            // replacing the earlier bindings.
            this.actionbar.setViewModel(viewModelToolbarViewModel);
            SelectionBindingAdapter.bindCommand(this.titleText, viewModelClickCommand, false);
            SelectionBindingAdapter.bindCommand(this.subtitleText, viewModelCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.emptyText.setVisibility(viewModelListSizeViewGONEViewVISIBLE);
            // Hands the item binding and the observable list to the library's RecyclerView
            // adapter; the null arguments leave the remaining options to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // contentLayout visibility follows the boolean read from getEditMode(), or false when
            // the model or the flag is null.
            SelectionBindingAdapter.setVisible(this.contentLayout, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh (0x40), so the animator is removed and a layout manager
            // is attached once per invalidateAll, not on every data change.
            this.recyclerView.setItemAnimator(null);
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager());
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
