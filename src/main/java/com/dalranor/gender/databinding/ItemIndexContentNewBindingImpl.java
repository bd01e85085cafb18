/*
 * Binds a list item layout to a ChartsItemViewModel: a title text, two clickable rows and a nested
 * recycler view. Setting the view model, or a change to its observed items list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads those bits once, clears them, and
 * updates only the views whose masks match. The items list is the single observed field,
 * registered under local id 0, so its change events come back through onFieldChange. The layout
 * manager is built only on a full invalidation, while the adapter is re-applied on any of the
 * three bits.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.viewmodel.ChartsItemViewModel;
import app.core.viewmodel.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemIndexContentNewBindingImpl extends ItemIndexContentNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0: items list changed, bit 2: view model set, bit 3: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;

    public ItemIndexContentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five bound views into an array whose indices 0 to 4 the second
        // constructor relies on by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single items-list
        // registration; bindings[2] and bindings[1] become the inherited recyclerView and text1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the views are collected, and the root then gets
        // the binding's own tag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to the
        // full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending list or view model bits are replaced by
                // bit 3, which alone still passes both the 0xd and 0xc masks (0x8 & 0xd = 0x8, 0x8
                // & 0xc = 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 select the adapter and view model variables; any other id returns false so
        // the caller knows this layout lacks that variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((ChartsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable ChartsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x4 pass the 0xd and 0xc masks but not 0x8, so the list, click
            // commands and text are rebound while the layout manager is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(ObservableList<ItemViewModel> ListObj, int fieldId) {
        // Only field id 0 marks the list dirty; with flags 0x1 the next pass matches 0xd but not
        // 0xc, so only the recycler adapter is re-set.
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEntryModule_name = null;
        ActionCommand androidxDatabindingViewDataBindingSafeUnboxViewModelIntro = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ChartsItemViewModel viewModel = mViewModel;
        ItemBinding androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding = null;
        ActionCommand androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = null;
        SouYeMultipleEntry viewModelEntry = null;
        ObservableList<ItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding = viewModel.getItemBinding();
                }
            // Runs even when viewModel is null, so the listener moves from the old list to the new
            // one, or is dropped when items is null.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.subtitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIntro = viewModel.getSubtitle();
                    // read viewModel.title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitle = viewModel.getTitle();
                }


                // A null view model or null entry leaves the module name null, and that null is
                // what gets set as the text.
                if (viewModelEntry != null) {
                    // read viewModel.entry.module_name
                    androidxDatabindingViewDataBindingSafeUnboxEntryModule_name = viewModelEntry.getModule_name();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            SelectionBindingAdapter.onClickCommand(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelTitle, false);
            SelectionBindingAdapter.onClickCommand(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIntro, false);
            TextViewBindingAdapter.setText(this.text1, androidxDatabindingViewDataBindingSafeUnboxEntryModule_name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated on bit 3 only, so the layout manager is created on full invalidations and not
            // on each list or view model change; the argument 3 is passed through unchanged.
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the item binding and list read in the first block, both null when there is no
            // view model; the last four arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
