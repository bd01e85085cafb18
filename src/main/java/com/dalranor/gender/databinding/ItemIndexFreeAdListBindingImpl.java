/*
 * Renders one free-ad row from an ItemSouYeFreeAdListViewModel: the title and status text, the
 * visibility of two connector line views, and a click command on the root layout. The constructor
 * maps five views and requests a full bind. setViewModel stores the model, sets bit 0x1 and queues
 * a rebind. executeBindings takes and clears the bits, reads all five values when either bit is
 * set, and then applies them. Only replacing the model or invalidating updates the views, because
 * no field inside the model is observed.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import common.support.freead.ItemSouYeFreeAdListViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ItemSouYeFreeAdListViewModel: title, status, the two connector lines and the row tap.
 * Dirty bits: 0x1 view model set, 0x2 full rebind.
 */
public class ItemIndexFreeAdListBindingImpl extends ItemIndexFreeAdListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final View mboundView4;

    public ItemIndexFreeAdListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the title, 2 the status, and 3 and 4 the top
        // and bottom line views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIndexFreeAdListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The line views are plain Views kept only here, because the base binding exposes just the
        // two text views.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even before any model is supplied.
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
        // Only id 5 maps to the view model; any other id returns false.
        if (5 == variableId) {
            setViewModel((ItemSouYeFreeAdListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSouYeFreeAdListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false for every field: zero local fields were passed to the base, so nothing is
     * registered and no field change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSouYeFreeAdListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelStatus = null;
        // The boxed Booleans go to bindVisibility as they are, so a null model hands it null
        // rather than false.
        java.lang.Boolean viewModelTopLine = null;
        java.lang.Boolean viewModelBottomLine = null;
        aam.ecn.command.ActionCommand viewModelClickCommand = null;

        // Both blocks test the same mask: values are read in the first and written in the second.
        // With no dirty bit neither block runs, and the views keep what they showed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title / status / lines / clickCommand
                    viewModelTitle = viewModel.getTitle();
                    viewModelStatus = viewModel.getStatus();
                    viewModelTopLine = viewModel.getTopLineVisible();
                    viewModelBottomLine = viewModel.getBottomLineVisible();
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
            SelectionBindingAdapter.bindVisibility(this.mboundView3, viewModelTopLine);
            SelectionBindingAdapter.bindVisibility(this.mboundView4, viewModelBottomLine);
            // The click command goes on the root LinearLayout; a null command is passed through
            // unchanged.
            SelectionBindingAdapter.bindCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
