/*
 * Binds a hot-recommendation row: a text view shows the module name of the view model's entry, and
 * a RecyclerView is fed from the view model's observable items list and item binding. Setters and
 * list-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the views tied to them. Bit 0x1 marks an items-list
 * change, 0x4 a new view model and 0x8 a full invalidation, which the constructor triggers so the
 * first pass sets every view.
 */
package com.dalranor.gender.databinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.core.viewmodel.ListItemHotViewModel;
import app.core.viewmodel.IndexRecommHotViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.dalranor.gender.data.entry.index.SouYeMultipleEntry;

public class ItemIndexRecommHotBindingImpl extends ItemIndexRecommHotBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds the pending-change bits, always read and written while synchronized on this object;
     * any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemIndexRecommHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of this layout into an array indexed as the other
        // constructor expects: 0 is the root LinearLayout, 1 the module-name TextView and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemIndexRecommHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable registration slot, which executeBindings uses for
        // the view model's items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.moduleNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the
                // full-invalidation bit, which every branch in executeBindings matches, including
                // the layout-manager setup.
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
            setViewModel((IndexRecommHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // The adapter is stored without setting a dirty bit, so assigning it alone schedules no
        // rebind.
        this.mAdapter = adapter;
    }
    public void setViewModel(@Nullable IndexRecommHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the items, the item binding and the entry's
            // module name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<ListItemHotViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true so the base binding
     * treats the list change as needing a rebind, while other field ids are ignored.
     */
    public final boolean onChangeViewModelItems(ObservableList<ListItemHotViewModel> ViewModelItems, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexRecommHotViewModel viewModel = mViewModel;
        String viewModelEntryModuleName = null;
        ObservableList<ListItemHotViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Ties registration slot 0 to the current items list, so changes to that list
                // arrive in onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelItems);

            if ((dirtyFlags & 0xcL) != 0) {
                SouYeMultipleEntry viewModelEntry = null;
                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                }
                if (viewModelEntry != null) {
                    // read viewModel.entry.module_name
                    viewModelEntryModuleName = viewModelEntry.getModule_name();
                }
            }
        }

        // Only a full invalidation sets the layout manager, so it is rebuilt once per
        // invalidateAll rather than on each view model or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(2));
        }
        // Mask 0xd covers the list, view-model and full-invalidation bits. A list edit alone (0x1)
        // passes here but fails the 0xc check below, so only the adapter is refreshed and the
        // module name text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleNameText, viewModelEntryModuleName);
        }
    }
}
