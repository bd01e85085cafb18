/*
 * Binds a layout's views to a MySeekResultViewModel: four observable booleans drive the visibility
 * of four views, click commands are attached to four views, and the view model's item list and
 * item binding feed the RecyclerView. Setters and observable callbacks only set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. Each observable is registered with a local field id from 0 to 4 in
 * executeBindings. That id is how a later change comes back through onFieldChange to the matching
 * onChange method and its dirty bit.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.magiccity.dragon.qxsp.R;

public class FragmentMySeekResultBindingImpl extends FragmentMySeekResultBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots 9 to 13 in the
        // bindings array, so mapBindings can place them there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.img_loading, 13);
    }
    /**
     * From mboundView1 on, the field number is one less than its bindings index, because
     * bindings[1] is the RecyclerView handed to the superclass.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;

    public FragmentMySeekResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering indexes 0 to 13 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMySeekResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings applies every binding, including
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only mDirtyFlags is checked here; the 0x100 and 0x200 bits are only ever set in the
            // local copy in executeBindings.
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
            setViewModel((com.dalranor.gender.combineui.seek.result.MySeekResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; it sets no dirty bit and requests no rebind.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.dalranor.gender.combineui.seek.result.MySeekResultViewModel ViewModel) {
        // Bit 0x40 is part of every mask in executeBindings except the 0x80-only layout-manager
        // test. Replacing the view model therefore re-reads commands, list and flags and moves
        // every registration, but does not rebuild the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 5 is the binding id of the viewModel variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // stay paired with the bit that the same block reads.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableArrayList Items, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id returns false, and no view is
        // updated for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorVisible(androidx.databinding.ObservableBoolean ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyVisible(androidx.databinding.ObservableBoolean EmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadMoreEnabled(androidx.databinding.ObservableBoolean LoadMoreEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelErrorVisible = null;
        boolean viewModelErrorVisibleGet = false;
        boolean viewModelEmptyVisibleGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemsViewModelItemBind = null;
        androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
        common.mvvm.command.ClickCommand viewModelLoadMoreCommand = null;
        common.mvvm.command.ClickCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        common.mvvm.command.ClickCommand viewModelImageCommand = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnabled = null;
        boolean viewModelLoadMoreEnabledGet = false;
        boolean viewModelLoadingGet = false;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.dalranor.gender.combineui.seek.result.MySeekResultViewModel viewModel = mViewModel;
        int viewModelEmptyVisibleViewAndroidx1DatabindingViewDataBindingVISIBLEViewAndroidx1DatabindingViewDataBindingGONE = 0;
        androidx.databinding.ObservableArrayList itemsViewModel = null;

        // Each mask below is one observable's bit combined with 0x40 and 0x80. For example, 0xc2 =
        // 0x80 | 0x40 | 0x2, so errorVisible is re-read when it changes, when the view model is
        // replaced, or on a full rebind.
        if ((dirtyFlags & 0xdfL) != 0) {


            // The commands are not observed, so they are refreshed only when the view model
            // changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelRefreshCommand = viewModel.getRefreshCommand();
                            viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                            viewModelImageCommand = viewModel.getFinishCommand();
                        }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBind
                            itemsViewModelItemBind = viewModel.getItemBind();
                            // read viewModel.items
                            itemsViewModel = viewModel.getItems();
                        }
                // Registering after the read, even with null, moves the listener to the current
                // list or drops it. This keeps item changes tied to onFieldChange case 0.
                updateRegistration(0, itemsViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            viewModelErrorVisible = viewModel.getErrorVisible();
                        }
                updateRegistration(1, viewModelErrorVisible);


                        // With a null view model or observable, the flag stays false; for example,
                        // the error view gets setVisible(false).
                        if (viewModelErrorVisible != null) {
                            // read viewModel.errorVisible.get()
                            viewModelErrorVisibleGet = viewModelErrorVisible.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.emptyVisible
                            viewModelEmptyVisible = viewModel.getEmptyVisible();
                        }
                updateRegistration(2, viewModelEmptyVisible);


                        if (viewModelEmptyVisible != null) {
                            // read viewModel.emptyVisible.get()
                            viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                        }
                if((dirtyFlags & 0xc4L) != 0) {
                    // This bit records in the local copy only which result of the ternary was
                    // chosen. With emptyVisible true the empty view becomes VISIBLE; with false or
                    // a null observable it becomes GONE.
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.emptyVisible.get() ? View.VISIBLE : View.GONE
                        viewModelEmptyVisibleViewAndroidx1DatabindingViewDataBindingVISIBLEViewAndroidx1DatabindingViewDataBindingGONE = ((viewModelEmptyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                updateRegistration(3, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadMoreEnabled
                            viewModelLoadMoreEnabled = viewModel.getLoadMoreEnabled();
                        }
                updateRegistration(4, viewModelLoadMoreEnabled);


                        if (viewModelLoadMoreEnabled != null) {
                            // read viewModel.loadMoreEnabled.get()
                            viewModelLoadMoreEnabledGet = viewModelLoadMoreEnabled.get();
                        }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView1 (bindings[2]) is shown according to loadMoreEnabled and also receives
            // the load-more click command below.
            common.mvvm.view.ViewBindingAdapter.setVisible(this.mboundView1, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The load-more command goes to both mboundView1 and mboundView6, and mboundView2's
            // command comes from getFinishCommand.
            common.mvvm.view.ViewBindingAdapter.onClickCommand(this.mboundView1, viewModelLoadMoreCommand, false);
            common.mvvm.view.ViewBindingAdapter.onClickCommand(this.mboundView2, viewModelImageCommand, false);
            common.mvvm.view.ViewBindingAdapter.onClickCommand(this.mboundView4, viewModelRefreshCommand, false);
            common.mvvm.view.ViewBindingAdapter.onClickCommand(this.mboundView6, viewModelLoadMoreCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            common.mvvm.view.ViewBindingAdapter.setVisible(this.mboundView3, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The empty view's visibility is set directly with the VISIBLE or GONE value computed
            // above.
            this.mboundView5.setVisibility(viewModelEmptyVisibleViewAndroidx1DatabindingViewDataBindingVISIBLEViewAndroidx1DatabindingViewDataBindingGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            common.mvvm.view.ViewBindingAdapter.setVisible(this.mboundView7, viewModelLoadingGet);
        }
        // The layout manager depends on no variable, so it is set only on a full rebind, which
        // happens at construction and after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter.bindLayoutManager(this.recyclerView, com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters.createLayoutManager());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs when the list reports a change (0x1), when the view model is replaced, or on a
            // full rebind, always passing the item binding and list read in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemsViewModelItemBind, itemsViewModel, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel item list
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x4L): viewModel.emptyVisible
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.loadMoreEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.emptyVisible.get() is false
        flag 9 (0x200L): viewModel.emptyVisible.get() is true
    flag mapping end*/
}
