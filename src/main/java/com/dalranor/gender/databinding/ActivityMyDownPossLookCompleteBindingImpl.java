/*
 * Concrete binding that finds the video player and the root RelativeLayout but binds no data: it
 * registers no observable fields, and executeBindings only clears the dirty mask. setViewModel
 * stores the reference without setting a dirty bit or requesting a rebind, so setting it changes
 * no view here.
 */
package com.dalranor.gender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.magiccity.dragon.qxsp.R;

public class ActivityMyDownPossLookCompleteBindingImpl extends ActivityMyDownPossLookCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player is found by its id rather than by a binding tag and lands in slot 1 of the
        // 2-slot array built in the constructor.
        sViewsWithIds.put(R.id.exo_play_context_id, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityMyDownPossLookCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityMyDownPossLookCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observable fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.calmelia.mnty.widget.VideoPlayerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which keeps hasPendingBindings true until executeBindings clears
        // it.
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
        // Id 5 is accepted and passed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteViewModel ViewModel) {
        // Only stores the reference: mDirtyFlags is not touched and no rebind is requested.
        this.mViewModel = ViewModel;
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
}
