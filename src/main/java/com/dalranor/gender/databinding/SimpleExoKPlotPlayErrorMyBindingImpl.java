/*
 * Binds a RelativeLayout root and four id-tagged AppCompatTextViews, with no data variables.
 * mapBindings fills a five-slot array, the second constructor hands the slots to the base class,
 * and a synchronized long of dirty flags records whether a rebind is pending, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.magiccity.dragon.qxsp.R;

public class SimpleExoKPlotPlayErrorMyBindingImpl extends SimpleExoKPlotPlayErrorMyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // exo_player_error_tv_id fills slot 1 through exo_player_restart_id in slot 4; slot 0,
        // cast to rootLayout, is not listed.
        sViewsWithIds.put(R.id.exo_player_error_tv_id, 1);
        sViewsWithIds.put(R.id.exo_player_error_hint_id, 2);
        sViewsWithIds.put(R.id.exo_player_error_btn_id, 3);
        sViewsWithIds.put(R.id.exo_player_restart_id, 4);
    }

    public SimpleExoKPlotPlayErrorMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SimpleExoKPlotPlayErrorMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order: 3 is errorButton, 2
        // errorHint, 1 errorText, 4 restartButton, 0 rootLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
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
        // Returns true for any id without storing the value.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
