/*
 * Binds a cache-delete dialog layout to a MySetUpViewModel, showing only its cache-delete OK
 * command on the tagged text view tvFirst2. Construction maps four views, clears their binding
 * tags and calls invalidateAll. setViewModel or setVariable then sets dirty bits, and
 * executeBindings later consumes them under the lock and passes the command to
 * SelectionBindingAdapter.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class DialogOwnSetCacheDeleteBindingImpl extends DialogOwnSetCacheDeleteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views are tagged here (root and tvFirst2, slots 0 and 1). These IDs start at
        // slot 2, so the array holds 4 entries.
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.ll, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout4;
    @NonNull
    public final android.widget.TextView tvFirst2;

    public DialogOwnSetCacheDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogOwnSetCacheDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base rootLayout gets slot 3 (ll) and the base tvFirst gets slot 2 (tv_message). The
        // bound text view is tvFirst2 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.tvFirst2 = (android.widget.TextView) bindings[1];
        this.tvFirst2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so a first executeBindings happens even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is handled; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.set.MySetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, from 0x2 after construction this yields 0x3. The next bind clears the
            // flags back to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value variable
        ActionCommand viewModelEventCMDOK = null;
        // dependecy variable
        com.dalranor.gender.combineui.own.set.MySetUpViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the command null, and the adapter receives null.
            if (ViewModel != null) {
                // read <self>viewModel.eventCMDOK
                viewModelEventCMDOK = ViewModel.getCacheDeleteEventCMDOK();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The OK command is the only value bound in this layout.
            SelectionBindingAdapter.setTextView(this.tvFirst2, viewModelEventCMDOK, false);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
