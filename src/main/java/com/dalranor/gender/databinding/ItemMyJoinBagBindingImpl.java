/*
 * Renders an ItemBinding into a collection row using a dirty-flag mask. The selected and edit-mode
 * ObservableBooleans sit in slots 0 and 1 (bits 0x1 and 0x2). A new view model sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the mask under the lock, then updates
 * the check mark's state, the check mark's visibility, or the cover, name and command, depending
 * on which masks the bits hit.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;
import aam.ecn.image.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class ItemMyJoinBagBindingImpl extends ItemMyJoinBagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemMyJoinBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMyJoinBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used. The views are 0 root, 1 check mark, 2 cover and 3 name
        // text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkView.setTag(null);
        this.coverView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // First bind: 0x8 replaces the all-ones initial value and lies in all three masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the only one accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((app.common.item.ItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.common.item.ItemBinding ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model rewrites every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    // Slot 0 sets 0x1 and slot 1 sets 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A locked read-and-clear keeps a change that arrives mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        app.common.item.ItemBinding viewModel = mViewModel;
        boolean selected = false;
        // Example: switching edit mode on sets 0x2. 0x2 & 0xe is nonzero, but 0x2 & 0xd and 0x2 &
        // 0xc are zero, so only the check mark's visibility changes.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean selectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelected()
                selectedObs = viewModel.getSelected();
            }
            updateRegistration(0, selectedObs);
            if (selectedObs != null) {
                selected = selectedObs.get();
            }
        }
        boolean editMode = false;
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableBoolean editModeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getEditMode()
                editModeObs = viewModel.getEditMode();
            }
            // A null observable clears slot 1 and leaves edit mode false, which is then passed to
            // setVisible.
            updateRegistration(1, editModeObs);
            if (editModeObs != null) {
                editMode = editModeObs.get();
            }
        }
        java.lang.String cover = null;
        java.lang.String name = null;
        Command command = null;
        // Cover, name and command come from plain getters, so they are re-read only for a new view
        // model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                cover = viewModel.getCoverUrl();
                name = viewModel.getName();
                command = viewModel.getItemCommand();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkView.setSelected(selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SelectionBindingAdapter.setVisible(this.checkView, editMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.loadImage(this.coverView, cover, R.drawable.ic_own_cover_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            SelectionBindingAdapter.bindCommand(this.mboundView0, command, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
