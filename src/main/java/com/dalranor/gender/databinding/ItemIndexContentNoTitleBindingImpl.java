/*
 * Binds a single recycler view to a MySeekResultViewModel, filling it from the view model's items
 * list and item binding. setViewModel and changes to the observed items list set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, and re-applies
 * the adapter whenever the list, view model or full-rebind bit is set. The list is registered as
 * local field 0, so its change events come back through onFieldChange, and the layout manager is
 * built only on a full invalidation.
 */
package com.dalranor.gender.databinding;

import lib.mvvm.viewmodel.ItemMySeekResultViewModel;
import aam.ecn.viewmodel.MySeekResultViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemIndexContentNoTitleBindingImpl extends ItemIndexContentNoTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: items list changed, bit 2: view model set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ItemIndexContentNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views, the root at index 0 and the recycler view at index 1, which the next
        // constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentNoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the items list registered in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with bit 3 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Ids 1 and 5 select the adapter and view model; other ids return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((MySeekResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter only; it sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable MySeekResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x4 match 0xd but not 0x8, so the adapter is re-set with the new
            // items while the layout manager stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableArrayList<ItemMySeekResultViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(ObservableArrayList<ItemMySeekResultViewModel> ListObj, int fieldId) {
        // Other field ids return false and leave the flags unchanged.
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
        synchronized(this) {
            // Snapshot and clear under the lock so bits set while this pass runs schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ItemMySeekResultViewModel> viewModelItems = null;
        MySeekResultViewModel viewModel = mViewModel;
        ItemBinding androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding = viewModel.getItemBinding();
                }
            // Also runs with a null view model, so the previous list's listener is removed rather
            // than left attached.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 3 alone gates this, so only invalidateAll rebuilds the layout manager; 3 is
            // passed as is.
            ViewAdapter.bindLayoutManager(this.recyclerView, RecyclerViewAdapters.createLayoutManager(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A list-only change (0x1) reaches here too, re-applying the current item binding and
            // items; with no view model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
