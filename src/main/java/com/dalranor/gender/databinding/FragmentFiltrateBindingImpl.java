/*
 * Binds a filter view model and an item adapter to the filter screen: five horizontal chip rows, a
 * result grid, a retry button and three visibility switches. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and runs only the blocks whose mask matches. Bits 0x1 to 0x8 mark the four
 * observed Boolean fields, 0x10 the view model, 0x20 the item adapter and 0x40 a full
 * invalidation, and only 0x40 installs layout managers.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds the filter tab: the channel, type, area, year and sort chip rows, the result grid and the loading, empty and error views.
 */
public class FragmentFiltrateBindingImpl extends FragmentFiltrateBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to the slot each view gets in the bindings array; 11 of the 22 slots
        // are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filtrate_toolbar, 1);
        sViewsWithIds.put(R.id.filtrate_back, 2);
        sViewsWithIds.put(R.id.filtrate_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.filtrate_app_bar, 5);
        sViewsWithIds.put(R.id.filtrate_collapsing, 6);
        sViewsWithIds.put(R.id.filtrate_filter_layout, 7);
        sViewsWithIds.put(R.id.filtrate_summary, 13);
        sViewsWithIds.put(R.id.filtrate_divider, 14);
        sViewsWithIds.put(R.id.filtrate_content, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row fed the area list and binding in executeBindings; mboundView11 and mboundView12 take the
     * year and sort lists the same way.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * Panel whose visibility follows the view model's errorVisible value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * Button bound to the view model's retry command.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Image shown when emptyVisible or listVisible is TRUE; a null value counts as false for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFiltrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, slots 0 to 21, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentFiltrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on each view this binding renders, the root first.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.channelList.setTag(null);
        this.tabList.setTag(null);
        this.resultList.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag ties root to this binding, and the invalidateAll that follows schedules the
        // first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, dropping any pending bits; nothing is lost because 0x40 passes
     * every mask in executeBindings, including the layout-manager block no other bit reaches.
     * During construction it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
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
     * Routes a variable by its generated id: 5 goes to setViewModel and 1 to setItemAdapter. Any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.filtrate.FiltrateViewModel) variable);
        }
        else if (1 == variableId) {
            setItemAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the view model sets bit 0x10, which reaches the adapter block and the visibility
     * block but not the layout managers.
     */
    public void setViewModel(@Nullable com.dalranor.gender.combineui.filtrate.FiltrateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x20 reruns the whole adapter block, so all six lists and the retry command are bound
     * again, not just the result grid that uses this adapter.
     */
    public void setItemAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change from observed slot 0 to 3 to its handler. The slot numbers match the
     * updateRegistration calls in executeBindings, and an unknown slot returns false, so no rebind
     * is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change reported with BR._all as the field id; any other id returns
     * false and the views are left as they are. The three handlers below follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadMoreVisible, int fieldId) {
        if (fieldId == com.magiccity.dragon.qxsp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that setters and handlers request. It reads and clears mDirtyFlags under
     * the lock first, so a change arriving mid-pass sets fresh bits for the next pass instead of
     * being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one view model and one adapter even
        // if a setter runs meanwhile.
        com.dalranor.gender.combineui.filtrate.FiltrateViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemAdapter = mItemAdapter;
        // Every change re-reads the whole view model: the rows are small.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadMoreVisible = null;
        // The four observed fields are read and re-registered on every pass, whatever bits are
        // set. With a null view model each slot is registered as null, which stops observing its
        // previous field.
        if (viewModel != null) {
            viewModelErrorVisible = viewModel.getErrorVisible();
        }
        updateRegistration(0, viewModelErrorVisible);
        if (viewModel != null) {
            viewModelEmptyVisible = viewModel.getEmptyVisible();
        }
        updateRegistration(1, viewModelEmptyVisible);
        if (viewModel != null) {
            viewModelListVisible = viewModel.getListVisible();
        }
        updateRegistration(2, viewModelListVisible);
        if (viewModel != null) {
            viewModelLoadMoreVisible = viewModel.getLoadMoreVisible();
        }
        updateRegistration(3, viewModelLoadMoreVisible);
        // Only 0x40 reaches here, so layout managers are installed on the first bind and after
        // each invalidateAll: five horizontal, non-reversed rows and the result grid.
        if ((dirtyFlags & 0x40L) != 0) {
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.channelList, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.tabList, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView10, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView11, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.mboundView12, com.edam.floor.binding.viewadapter.recyclerview.LayoutManagerFactories.create(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.resultList, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager(3));
        }
        // Mask 0x70 means view model, item adapter or full invalidation. For example,
        // setItemAdapter alone gives 0x20, and 0x20 & 0x70 = 0x20, so this block runs; a change to
        // errorVisible alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x70L) != 0) {
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelChannelBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelTypeBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAreaBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelYearBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSortBinding = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelVideoBinding = null;
            java.util.List viewModelChannelList = null;
            java.util.List viewModelTypeList = null;
            java.util.List viewModelAreaList = null;
            java.util.List viewModelYearList = null;
            java.util.List viewModelSortList = null;
            java.util.List viewModelVideoList = null;
            aam.ecn.command.ActionCommand viewModelRetryCommand = null;
            // With a null view model every list, item binding and the retry command stay null and
            // are passed as null to the binding adapters.
            if (viewModel != null) {
                viewModelChannelBinding = viewModel.getChannelBinding();
                viewModelChannelList = viewModel.getChannelList();
                viewModelTypeBinding = viewModel.getTypeBinding();
                viewModelTypeList = viewModel.getTypeList();
                viewModelAreaBinding = viewModel.getAreaBinding();
                viewModelAreaList = viewModel.getAreaList();
                viewModelYearBinding = viewModel.getYearBinding();
                viewModelYearList = viewModel.getYearList();
                viewModelSortBinding = viewModel.getSortBinding();
                viewModelSortList = viewModel.getSortList();
                viewModelVideoBinding = viewModel.getVideoBinding();
                viewModelVideoList = viewModel.getVideoList();
                viewModelRetryCommand = viewModel.getRetryCommand();
            }
            // The channel row uses the base type's mChannelAdapter and the result grid uses
            // itemAdapter; the other four rows pass null as their adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.channelList, viewModelChannelBinding, viewModelChannelList, this.mChannelAdapter, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tabList, viewModelTypeBinding, viewModelTypeList, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelAreaBinding, viewModelAreaList, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, viewModelYearBinding, viewModelYearList, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelSortBinding, viewModelSortList, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelVideoBinding, viewModelVideoList, itemAdapter, null, null, null);
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView20, viewModelRetryCommand, false);
        }
        // Mask 0x7f covers all seven bits, so any change refreshes the three visibilities.
        if ((dirtyFlags & 0x7fL) != 0) {
            java.lang.Boolean errorVisible = viewModelErrorVisible != null ? viewModelErrorVisible.get() : null;
            java.lang.Boolean emptyVisible = viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : null;
            java.lang.Boolean listVisible = viewModelListVisible != null ? viewModelListVisible.get() : null;
            java.lang.Boolean loadMoreVisible = viewModelLoadMoreVisible != null ? viewModelLoadMoreVisible.get() : null;
            // emptyVisible: first load of the page; listVisible: a new filter is loading; loadMoreVisible: no result.
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView19, errorVisible);
            // Worked case: emptyVisible TRUE and listVisible null give TRUE || false, so the image
            // is shown; if both are null the result is false. errorVisible and loadMoreVisible are
            // passed through unchanged, null included.
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.mboundView21, java.lang.Boolean.TRUE.equals(emptyVisible) || java.lang.Boolean.TRUE.equals(listVisible));
            base.binding.adapter.SelectionBindingAdapter.setVisible(this.emptyText, loadMoreVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
