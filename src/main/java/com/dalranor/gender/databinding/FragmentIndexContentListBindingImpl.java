/*
 * Binds the index content list layout to an IndexContentListViewModel, driving a header layout, a
 * bottom layout, a button and a recycler view from it. The constructor captures eight views found
 * by mapBindings, then calls invalidateAll to schedule the first full binding. A new view model, a
 * change to its item list, or a change to either of its two Boolean visibility fields each sets
 * its own bit in mDirtyFlags and leads to a rebind. executeBindings takes and clears those bits
 * under the object lock, re-reads only the values whose bits are set, re-registers observers for
 * them, and pushes the results to the views.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.edam.floor.binding.viewadapter.recyclerview.RecyclerViewAdapters;
import com.edam.floor.binding.viewadapter.recyclerview.ViewAdapter;
import com.magiccity.dragon.qxsp.R;

public class FragmentIndexContentListBindingImpl extends FragmentIndexContentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots in the bindings array, so
        // mapBindings puts the refresh layout at index 5, the empty-state text at 6 and the
        // loading image at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    public FragmentIndexContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array, so valid slots run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentIndexContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 (item list), 1
        // (header flag) and 2 (bottom flag) used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dalranor.gender.widget.recycleview.FeedRootRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        // mboundView1 takes slot 2 because slot 1 holds the recycler view passed to the base
        // class.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 appears in every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x30, 0x20), so it alone forces every
                // branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a field change setting a bit and the next executeBindings
            // clearing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to the adapter setter and id 5 to the view-model setter; any other id returns
        // false to report that it was not handled.
        if (2 == variableId) {
            setAdapter((com.dalranor.gender.combineui.index.index.content.IndexContentListAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.index.index.content.IndexContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.dalranor.gender.combineui.index.index.content.IndexContentListAdapter Adapter) {
        // Stored without setting a dirty flag or requesting a rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.dalranor.gender.combineui.index.index.content.IndexContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x31, 0x32, 0x34 and 0x30, so a new view model re-reads
            // the items, both visibility fields and the command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration; a true result asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListField((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeBooleanField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSecondBooleanField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListField(androidx.databinding.ObservableArrayList ListField, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBooleanField(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls only inside masks 0x37, 0x32 and 0x31 here, so a header
                        // change re-reads just the header visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSecondBooleanField(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects only the bottom-visibility branch.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean javaLangBooleanBooleanField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> BooleanField = null;
        androidx.databinding.ObservableArrayList ListField = null;
        ActionCommand commandActionCommand = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean javaLangBooleanBooleanField1 = null;
        com.dalranor.gender.combineui.index.index.content.IndexContentListViewModel viewModel = mViewModel;

        // Example: a list change alone sets 0x1, which matches 0x37 and 0x31 but not 0x32, 0x34 or
        // 0x30, so only the items are re-read and only the recycler adapter is updated.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    ListField = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // With a null view model, a null list is registered, which drops the observer on
                // the previous list.
                updateRegistration(0, ListField);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerVisible
                    BooleanField = viewModel.getHeaderVisible();
                }
                // Registering the header field lets a later change to it come back through
                // onFieldChange with id 1.
                updateRegistration(1, BooleanField);


                if (BooleanField != null) {
                    // read viewModel.headerVisible.get()
                    javaLangBooleanBooleanField = BooleanField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomVisible
                    BooleanField = viewModel.getBottomVisible();
                }
                updateRegistration(2, BooleanField);


                if (BooleanField != null) {
                    // read viewModel.bottomVisible.get()
                    javaLangBooleanBooleanField1 = BooleanField.get();
                }
            }
            // The command has no observer, so it is re-read only when the view model changes or on
            // a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.command
                    commandActionCommand = viewModel.getCommand();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When the view model or field is null, the Boolean passed on is null.
            SelectionBindingAdapter.bindVisibility(this.mboundView1, javaLangBooleanBooleanField);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            SelectionBindingAdapter.bindCommand(this.mboundView3, commandActionCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SelectionBindingAdapter.bindVisibility(this.mboundView4, javaLangBooleanBooleanField1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The item animator and layout manager are set only when bit 0x20 is present, which in
            // this class happens through invalidateAll.
            ViewAdapter.bindItemAnimator(this.recyclerView, null);
            ViewAdapter.bindLayoutManager(this.recyclerView, RecyclerViewAdapters.layoutManager());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Rebinds the recycler view with the current item binding and list; the remaining four
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, ListField, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.headerVisible
        flag 2 (0x4L): viewModel.bottomVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
