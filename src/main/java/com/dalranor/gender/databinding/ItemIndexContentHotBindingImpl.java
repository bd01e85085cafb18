/*
 * Binds a hot-section item: a LinearLayout root holding a name TextView and a RecyclerView. A
 * HotViewModel supplies the list items, their item binding and an entry whose module name fills
 * the text. setViewModel and changes to the observed items list set dirty bits. executeBindings
 * takes and clears them, re-registers the list listener, sets the layout manager only on a full
 * rebind, and refreshes the adapter and the text as its masks allow.
 */
package com.dalranor.gender.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import aam.ecn.hot.HotItemViewModel;
import aam.ecn.hot.HotViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry;

public class ItemIndexContentHotBindingImpl extends ItemIndexContentHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemIndexContentHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are: index 0 the root, index 1 the name text and index 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is watched, for the items list, and views 2 and 1 are handed to the
        // base fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in masks 0x8, 0xd and 0xc, so a full rebind sets the layout manager,
                // the adapter and the name text.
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((HotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // No dirty bit is set and no rebind is requested, so calling this alone does not update
        // the views.
        this.adapter = Adapter;
    }
    public void setViewModel(@Nullable HotViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits masks 0xd and 0xc but not 0x8: a new view model refreshes the adapter and
            // the text, while the existing layout manager stays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableList<HotItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableList<HotItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so a list change rebinds the adapter data but not
                    // the name text.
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
            // Taking and clearing the bits together lets changes made during this pass trigger a
            // further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        HotViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<HotItemViewModel> viewModelList = null;
        ItemBinding viewModelItemBinding = null;
        SouYeMultipleEntry viewModelEntry = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelList = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves the slot-0 listener to the current view model's list; list changes then
                // arrive through onChangeList.
                updateRegistration(0, viewModelList);


                // Example: a new view model plus a list change gives 0x5. Here 0x5 & 0xc = 0x4, so
                // the name is read. With 0x5 & 0x8 = 0, the layout manager step is skipped.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entry
                            viewModelEntry = viewModel.getEntry();
                        }


                        // With no entry, the name stays null and null is passed to the TextView.
                        if (viewModelEntry != null) {
                            // read viewModel.entry.module_name
                            viewModelItemName = viewModelEntry.getModule_name();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The RecyclerView is given the item binding and list; the trailing nulls leave the
            // adapter and the other options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelItemName);
        }
    }
    // dirty flag: 0x1 viewModel.items, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
