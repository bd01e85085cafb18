/*
 * Binds a collection row whose root is a RelativeLayout; the name text view is located by its
 * resource id through sViewsWithIds. The bind pass only clears the dirty flags, so
 * hasPendingBindings turns false once it has run.
 */
package com.dalranor.gender.databinding;

import aam.ecn.observable.ObservableString;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

/**
 * A collection ("异集") row: the root takes slot 0 and the name text is found by id at slot 1.
 * Variable 5 is the row state; no expression reads it.
 */
public class ItemKPlotCollectionBindingImpl extends ItemKPlotCollectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps tv_name to index 1, so mapBindings places that view at bindings[1] by its id.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemKPlotCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root at 0 and the tv_name view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemKPlotCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots and no named views are handed up to the base.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the all-ones start value.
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
        if (5 == variableId) {
            setItemState((ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemState(@Nullable ObservableString ItemState) {
        this.mItemState = ItemState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemState
        flag 1 (0x2L): null
    flag mapping end*/
}
