/*
 * Binds a single RelativeLayout and holds a FeedbackFirstItem without pushing any of its data into
 * views. The constructor locates the one view, and invalidateAll and executeBindings just set and
 * clear the dirty mask, so the binding reports pending work only until its first execution.
 */
package com.dalranor.gender.databinding;

import aam.ecn.feedback.FeedbackFirstItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRiposteContentRecordFirstBindingImpl extends ItemRiposteContentRecordFirstBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout mRoot;

    public long mDirtyFlags = -1L;

    public ItemRiposteContentRecordFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so the layout contributes only the view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemRiposteContentRecordFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Zero local fields means nothing is ever registered, so onFieldChange has no listener to
        // answer and returns false.
        super(bindingComponent, root, 0
        );
        this.mRoot = (RelativeLayout) data[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (5 == variableId) {
                setViewModel((FeedbackFirstItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable FeedbackFirstItem ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any source, so binding just clears the mask, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): android.databinding.any
    flag mapping end*/
}
