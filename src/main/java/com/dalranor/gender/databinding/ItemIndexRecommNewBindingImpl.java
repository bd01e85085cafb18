/*
 * Binds a list section whose view model supplies a title, a grid of items and two optional
 * actions. The constructor maps five views and calls invalidateAll; executeBindings later reads
 * the view model and pushes values to the views. Pending work is kept as bits in one long: 0x1 for
 * a change in the observed items list, 0x4 for a new view model and 0x8 for a full invalidate.
 * Each block in executeBindings runs only when its mask overlaps the snapshot of those bits.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndexRecommNewBindingImpl extends ItemIndexRecommNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the full-invalidate bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ItemIndexRecommNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 the title text view, 2 the recycler view,
        // and 3 and 4 the two action layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIndexRecommNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model's items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in both the 0xd and 0xc masks, so this
                // bit alone makes executeBindings run every block, including the grid layout
                // setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 5 are accepted; any other id leaves state untouched and returns false, so
        // the caller can tell it was not consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((aam.ecn.viewmodel.AdAvailabilityChecker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable aam.ecn.viewmodel.AdAvailabilityChecker ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the items, item binding, entry and
            // both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered in executeBindings; changes from any other
        // field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<aam.ecn.viewmodel.JumpRouter>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<aam.ecn.viewmodel.JumpRouter> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        aam.ecn.command.ActionCommand changeCommandGetViewModelChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelEntryIs_change = 0;
        java.lang.String viewModelEntryModule_name = null;
        aam.ecn.command.ActionCommand viewModelMoreCommand = null;
        androidx.databinding.ObservableList<aam.ecn.viewmodel.JumpRouter> viewModelItems = null;
        int viewModelEntryIs_more = 0;
        com.dalranor.gender.data.entry.index.SouYeMultipleEntry viewModelEntry = null;
        aam.ecn.viewmodel.AdAvailabilityChecker viewModel = mViewModel;
        boolean moreVM_IS_MORE = false;
        boolean changeVM_IS_CHANGE = false;

        // Mask 0xd means a list change, a new view model or a full invalidate all re-read the list
        // and its item binding. Example: when only the list changed (0x1), this block runs but the
        // nested 0xc block does not, so the title and the action visibility stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }

            // Moves the listener for local field 0 to the current list, or drops it when the view
            // model is null; later list changes come back through onFieldChange.
            updateRegistration(0, viewModelItems);


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.changeCommand
                        changeCommandGetViewModelChangeCommand = viewModel.getChangeCommand();
                        // read viewModel.moreCommand
                        viewModelMoreCommand = viewModel.getMoreCommand();
                    }
                    // With no entry both flags stay 0 and the name stays null, so both action
                    // layouts are hidden and the title is cleared. Only a value of exactly 1 shows
                    // an action; 0, 2 or any other value hides it.
                    if(viewModelEntry != null) {
                        // read viewModel.entry.is_more
                        viewModelEntryIs_more = viewModelEntry.getIs_more();
                        // read viewModel.entry.is_change
                        viewModelEntryIs_change = viewModelEntry.getIs_change();
                        // read viewModel.entry.module_name
                        viewModelEntryModule_name = viewModelEntry.getModule_name();
                    }


                    // read (viewModel.entry.is_more) == (1)
                    moreVM_IS_MORE = (viewModelEntryIs_more) == (1);
                    // read (viewModel.entry.is_change) == (1)
                    changeVM_IS_CHANGE = (viewModelEntryIs_change) == (1);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and click commands come from the same entry snapshot, so they update
            // together, and only when the view model was replaced or everything was invalidated.
            aam.ecn.bindingadapter.SelectionBindingAdapter.setVisible(this.mboundView3, moreVM_IS_MORE);
            aam.ecn.bindingadapter.SelectionBindingAdapter.setOnClick(this.mboundView3, viewModelMoreCommand, false);
            aam.ecn.bindingadapter.SelectionBindingAdapter.setVisible(this.mboundView4, changeVM_IS_CHANGE);
            aam.ecn.bindingadapter.SelectionBindingAdapter.setOnClick(this.mboundView4, changeCommandGetViewModelChangeCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelEntryModule_name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate, so the three-column grid manager is not replaced
            // when just the view model or the list changes.
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createGridLayout(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model passes a null list and a null item binding here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
