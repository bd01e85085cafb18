/*
 * Renders one video row from an aam.ecn.bean.JumpRouter. It takes the router's VideoDetailEntity
 * for the cover url, name and remarks, and the router's click command for the root layout. The
 * constructor maps four views and asks for a full bind. setViewModel marks bit 0x1 and queues a
 * rebind, and executeBindings takes and clears the bits, then reads and writes everything whenever
 * either bit is set. The entity and command are read only at bind time, so changing them on the
 * router shows up only after setViewModel or invalidateAll.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.image.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.magiccity.dragon.qxsp.R;

/**
 * Binds one video row of a module's "more" list: cover, name, remarks and the row tap. Dirty bits: 0x1 view model set, 0x2 full rebind.
 */
public class ItemIndexMoreListBindingImpl extends ItemIndexMoreListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemIndexMoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 the cover, 2 the name and 3 the
        // remarks; the casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemIndexMoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags frees each view's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even with no router set, giving each
        // view null values.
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
        // Only id 5 is accepted; for any other id the method returns false and the router is left
        // unchanged.
        if (5 == variableId) {
            setViewModel((aam.ecn.bean.JumpRouter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable aam.ecn.bean.JumpRouter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model changed; the views follow only when the
        // rebind queued on the next line runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        aam.ecn.bean.JumpRouter viewModel = mViewModel;
        com.dalranor.gender.data.entry.videodetail.VideoDetailEntity viewModelEntry = null;
        aam.ecn.command.ActionCommand viewModelClickCommand = null;
        java.lang.String entryVodPic = null;
        java.lang.String entryVodName = null;
        java.lang.String entryRemarks = null;

        // The entity is read only from a non-null router, and its three strings only from a
        // non-null entity. A missing router or entry therefore sends null to every adapter,
        // replacing values left by an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
                if (viewModelEntry != null) {
                    entryVodPic = viewModelEntry.getVod_pic();
                    entryVodName = viewModelEntry.getVod_name();
                    entryRemarks = viewModelEntry.getRemarks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default video drawable resource is handed over with the cover url, which may be
            // null.
            ImageBindingAdapters.loadImage(this.coverImage, entryVodPic, R.drawable.ic_common_video_default);
            TextViewBindingAdapter.setText(this.nameText, entryVodName);
            TextViewBindingAdapter.setText(this.remarksText, entryRemarks);
            // The click command is attached to the root LinearLayout, so the row as a whole
            // receives taps.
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
