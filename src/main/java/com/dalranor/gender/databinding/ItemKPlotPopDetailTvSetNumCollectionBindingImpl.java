/*
 * Data binding implementation for a layout made of a RelativeLayout root and one TextView; it
 * binds no variables and observes no fields. The constructor resolves both views through
 * mapBindings into a two-slot array. The dirty-flag cycle is kept only so that invalidateAll and
 * executeBindings fit the ViewDataBinding contract: invalidateAll marks bit 0x1 and schedules a
 * pass, and executeBindings just clears the flags.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class ItemKPlotPopDetailTvSetNumCollectionBindingImpl extends ItemKPlotPopDetailTvSetNumCollectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tv_name goes to slot 1 of the mapped array, and the root fills slot 0,
        // which is the order the constructor casts them in.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemKPlotPopDetailTvSetNumCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemKPlotPopDetailTvSetNumCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, so onFieldChange is never
        // given anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag drops the layout marker that mapBindings read, before setRootTag
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
