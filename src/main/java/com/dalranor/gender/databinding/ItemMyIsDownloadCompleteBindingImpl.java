/*
 * Renders an ItemDownPossCompleteViewModel into the completed-download row and keeps it current
 * through a bitmask of dirty flags. Setting the view model, calling invalidateAll, or a change in
 * either observed ObservableBoolean sets a bit and schedules a rebind. executeBindings then takes
 * and clears the mask under the object lock and writes only the views whose masks contain a set
 * bit. Bit 0x1 belongs to the selected observable, 0x2 to select mode, 0x4 to a new view model and
 * 0x8 to invalidateAll.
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

public class ItemMyIsDownloadCompleteBindingImpl extends ItemMyIsDownloadCompleteBinding {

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
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemMyIsDownloadCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMyIsDownloadCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for selected and 1 for select mode. The views come back
        // by index: 0 is the root, 1 the check mark, 2 the cover, 3 the name text and 4 the count
        // text.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkView.setTag(null);
        this.coverView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Seeds the first full bind. invalidateAll replaces the all-ones initial mask with 0x8,
        // and every mask in executeBindings includes that bit.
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
        // Only variable id 5 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model rewrites every bound
            // view.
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
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind; other field ids return false
            // and leave the mask alone.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel viewModel = mViewModel;
        boolean selected = false;
        // Mask 0xd combines selected (0x1), view model (0x4) and invalidate (0x8). For example,
        // toggling selected sets only 0x1: 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are
        // zero, so only the check mark's selected state is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean selectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelected()
                selectedObs = viewModel.getSelected();
            }
            // Points slot 0 at the current observable so later changes reach onFieldChange; with a
            // null observable the slot is cleared and selected stays false.
            updateRegistration(0, selectedObs);
            if (selectedObs != null) {
                selected = selectedObs.get();
            }
        }
        boolean selectMode = false;
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableBoolean selectModeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelectMode()
                selectModeObs = viewModel.getSelectMode();
            }
            updateRegistration(1, selectModeObs);
            if (selectModeObs != null) {
                selectMode = selectModeObs.get();
            }
        }
        java.lang.String cover = null;
        java.lang.String name = null;
        java.lang.String count = null;
        Command command = null;
        // Cover, name, count and command come from plain getters, not observables, so they refresh
        // only for a new view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                cover = viewModel.getCoverUrl();
                name = viewModel.getName();
                count = viewModel.getCountText();
                command = viewModel.getItemCommand();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkView.setSelected(selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Select mode decides whether the check mark is shown at all, while selected only sets
            // its selected state.
            SelectionBindingAdapter.setVisible(this.checkView, selectMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.loadImage(this.coverView, cover, R.drawable.ic_own_cover_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, count);
            SelectionBindingAdapter.bindCommand(this.mboundView0, command, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
