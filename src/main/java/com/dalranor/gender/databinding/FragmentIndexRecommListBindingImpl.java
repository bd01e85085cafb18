/*
 * Binds a recommend-list view model and a list adapter to a refreshable list screen: the rows, an
 * error panel with a retry button and a loading image. Setters and observed-field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, then
 * re-reads only the view-model members whose mask matches. Each observed field is registered again
 * only when its own bit, the view model bit or a full invalidation is dirty.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.index.index.recomm.IndexRecommListAdapter;
import com.dalranor.gender.combineui.index.index.recomm.IndexRecommListViewModel;
import com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.magiccity.dragon.qxsp.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds IndexRecommListViewModel to the recommend list layout: the rows, the error panel with its
 * retry button and the loading picture.
 */
public class FragmentIndexRecommListBindingImpl extends FragmentIndexRecommListBinding {

    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
    }
    /**
     * Root view at slot 0, held here only so its tag can be cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentIndexRecommListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, slots 0 to 6, from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIndexRecommListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dalranor.gender.widget.recycleview.SouYeRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root and on slots 1 to 4; the id-mapped slots 5 and 6 are left
        // alone.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 and discards the other bits. 0x20 passes every mask below, so a full pass still
     * happens, and it is the only bit that installs the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 2 goes to setAdapter and id 5 to setViewModel; any other id returns false. A value of the
     * wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((IndexRecommListAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((IndexRecommListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 belongs only to mask 0x39, so a new adapter re-reads items and itemBinding and
     * rebinds the list, leaving visibility and retry untouched.
     */
    public void setAdapter(@Nullable IndexRecommListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in every data mask (0x39, 0x32, 0x34, 0x30) but is not 0x20, so everything
     * except the layout manager is re-read.
     */
    public void setViewModel(@Nullable IndexRecommListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the items list, slot 1 errorVisible and slot 2 loadingVisible, matching the
     * updateRegistration calls; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeErrorVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the reported field id is 0; other ids return false and trigger no
     * rebind. The two handlers below apply the same test with bits 0x2 and 0x4.
     */
    public final boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorVisible(ObservableField<java.lang.Boolean> ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingVisible(ObservableField<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so bits set while binding survive for the
     * next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexRecommListViewModel viewModel = mViewModel;
        IndexRecommListAdapter adapter = mAdapter;
        ObservableArrayList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleGet = null;
        ObservableField<java.lang.Boolean> viewModelLoadingVisible = null;
        java.lang.Boolean viewModelLoadingVisibleGet = null;
        ActionCommand viewModelRetryCommand = null;

        // Mask 0x3f is all six bits. Each nested mask joins one item bit with 0x30, the view model
        // or a full invalidation. Example: if only errorVisible changed, the flags are 0x2; 0x2 &
        // 0x32 is non-zero while 0x39, 0x34 and 0x30 give zero, so only the error panel is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Registering null when the view model or its items are null stops observing
                    // the old list.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateRegistration(1, viewModelErrorVisible);
                    // A null field leaves the value null, and bindVisibility receives that null.
                    if (viewModelErrorVisible != null) {
                        viewModelErrorVisibleGet = viewModelErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    updateRegistration(2, viewModelLoadingVisible);
                    if (viewModelLoadingVisible != null) {
                        viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.getRetryCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SelectionBindingAdapter.bindVisibility(this.linearLayout, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SelectionBindingAdapter.bindVisibility(this.imageView, viewModelLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            SelectionBindingAdapter.bindCommand(this.button, viewModelRetryCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation installs the layout manager, so it is set once per
            // invalidateAll rather than on every data change.
            ViewAdapter.bindLayoutManager(this.recyclerView, RecyclerViewAdapters.layoutManager());
        }
        // The adapter is set only when an item binding exists; with a null view model the list
        // keeps whatever adapter it already had.
        if ((dirtyFlags & 0x39L) != 0 && viewModelItemBinding != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.loadingVisible
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
