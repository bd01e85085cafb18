/*
 * Renders a HistoryItemViewModel into a history row: a selection marker, cover, name, progress
 * text and a tap command on the whole row. The selected and edit-mode flags are ObservableBooleans
 * watched in slots 0 and 1, so toggling either one rebinds just the marker. Cover, name, progress
 * and command are read once per new item or full rebind. setHistoryContent stores the item, sets
 * bit 0x4 and requests a rebind; mDirtyFlags, guarded by the binding's lock, links the setters,
 * onFieldChange and executeBindings.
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

public class ItemMyHistoryContentBindingImpl extends ItemMyHistoryContentBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemMyHistoryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: 0 the root, 1 the selection marker, 2 the content layout, 3 the cover image,
        // 4 the name and 5 the progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMyHistoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are requested, one for each ObservableBoolean.
        super(bindingComponent, root, 2
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, contained in every mask of executeBindings.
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
        if (5 == variableId) {
            setHistoryContent((app.common.item.HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryContent(@Nullable app.common.item.HistoryItemViewModel ViewModel) {
        this.mHistoryContent = ViewModel;
        synchronized(this) {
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
                    // Slot 0 gives bit 0x1 and slot 1 gives 0x2; an id outside 0..1 or a fieldId
                    // other than 0 returns false.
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
            mDirtyFlags = 0;
        }
        app.common.item.HistoryItemViewModel viewModel = mHistoryContent;
        boolean selected = false;
        // 0xd combines selected 0x1, item 0x4 and full rebind 0x8; with no item, selected stays
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean selectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelected()
                selectedObs = viewModel.getSelected();
            }
            // Re-registering on each new item moves the listener to the new item's flag; a null
            // leaves slot 0 unregistered.
            updateRegistration(0, selectedObs);
            if (selectedObs != null) {
                selected = selectedObs.get();
            }
        }
        boolean editMode = false;
        // 0xe swaps in the edit-mode bit 0x2. Example: when editMode flips, the flags become 0x2.
        // 0x2 & 0xe is nonzero, so visibility is rewritten, while 0x2 & 0xd and 0x2 & 0xc are 0,
        // so selection and cover stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableBoolean editModeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getEditMode()
                editModeObs = viewModel.getEditMode();
            }
            updateRegistration(1, editModeObs);
            if (editModeObs != null) {
                editMode = editModeObs.get();
            }
        }
        java.lang.String cover = null;
        java.lang.String name = null;
        java.lang.String progress = null;
        Command command = null;
        // Plain values are read only for a new item or a full rebind (0xc), since they are not
        // observed here.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                cover = viewModel.getCoverUrl();
                name = viewModel.getName();
                progress = viewModel.getProgressText();
                command = viewModel.getItemCommand();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The marker gets both its selected state and, below, its visibility from edit mode,
            // each under its own mask.
            this.mboundView1.setSelected(selected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SelectionBindingAdapter.setVisible(this.mboundView1, editMode);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.loadImage(this.imageView, cover, R.drawable.ic_own_cover_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progress);
            // Row taps go to the root layout through bindCommand, set together with the cover and
            // texts.
            SelectionBindingAdapter.bindCommand(this.mboundView0, command, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
