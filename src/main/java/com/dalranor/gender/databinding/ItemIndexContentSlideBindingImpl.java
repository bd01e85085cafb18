/*
 * Slide item binding whose layout has a root and a banner view but no binding expressions. The
 * banner is found through the view id map and the view model is only stored. executeBindings just
 * clears the dirty flags, so setting the view model never changes a view.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.HomeVideoSlideItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.banner.BannerView;
import com.magiccity.dragon.qxsp.R;

public class ItemIndexContentSlideBindingImpl extends ItemIndexContentSlideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the banner's view id to bindings index 1, so mapBindings collects it even without a
        // binding tag; the constructor casts that slot to BannerView.
        sViewsWithIds.put(R.id.home_banner, 1);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemIndexContentSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemIndexContentSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.dalranor.gender.widget.banner.BannerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared after the methods, but its -1 initializer still runs before this
        // body, and invalidateAll then sets bit 1.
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
        // Only id 5 is accepted; the adapter id 1 used by the other item bindings returns false
        // here.
        if (5 == variableId) {
            setViewModel((HomeVideoSlideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeVideoSlideItem ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags is what makes hasPendingBindings return false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = -1L;
}
