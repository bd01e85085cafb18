/*
 * Binds one common channel-type item to a CommonChannelTypeViewModel. The label shows the view
 * model's name directly and takes its command. Its color and background follow the observable
 * selected flag. Each change sets a bit in mDirtyFlags: bit 0 for selected, bit 1 for setViewModel
 * and bit 2 for invalidateAll. executeBindings consumes the bits, refreshing text and command only
 * for bits 1 or 2 and the styling for any bit.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import app.mvvm.viewmodel.CommonChannelTypeViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.magiccity.dragon.qxsp.R;

public class ItemFiltrateChannelTypeCommonBindingImpl extends ItemFiltrateChannelTypeCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView label;

    /**
     * Collects the container and the label from root into an array of two and forwards it to the
     * main constructor.
     */
    public ItemFiltrateChannelTypeCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFiltrateChannelTypeCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved. Slot 0 later tracks the selected field.
        super(bindingComponent, root, 1
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // This call comes after the view fields are set, because the first rebind uses the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 2 alone. Since 0x4 lies in both
                // masks, everything is rebound next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, matching the id passed to notifyPropertyChanged in
        // setViewModel. Other ids return false.
        if (5 == variableId) {
            setViewModel((CommonChannelTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonChannelTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside both the 0x7 and 0x6 masks, so a new view model refreshes name,
            // command and styling together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered here.
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectedChanged(ObservableField<Boolean> viewModelSelected,
        int fieldId) {
        // A whole-value change on an ObservableField arrives as fieldId 0. Bit 0 updates only
        // color and background, since it misses the 0x6 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change made during the pass for a
        // later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selectedGetValue = null;
        int viewModelColor = 0;
        String viewModelName = null;
        CommonChannelTypeViewModel viewModel = mViewModel;
        boolean selectedGetValueBox = false;
        ObservableField<Boolean> viewModelSelected = null;
        Drawable viewModelSelectedBackground = null;
        ActionCommand viewModelCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Name and command are read only when bit 1 or 2 is set. With dirty 0x1 alone the
                // label keeps its earlier text and command.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.command
                        viewModelCommand = viewModel.getCommand();
                }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }

            // Moves the slot 0 listener to the current selected field, so an old view model no
            // longer triggers rebinds. Null when there is no view model.
            updateRegistration(0, viewModelSelected);


            // A null field or value becomes false after safeUnbox, meaning black text and the
            // normal background.
            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                selectedGetValue = viewModelSelected.get();
            }


            // read safeUnbox(viewModel.selected.get())
            selectedGetValueBox = ViewDataBinding.safeUnbox(selectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(selectedGetValueBox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.selected.get()) ? color_42BD56 : black
                viewModelColor = ViewDataBinding.getColorFromResource(this.label, selectedGetValueBox ? R.color.color_42BD56
                 : com.beizi.ad.R.color.black);
                // read safeUnbox(viewModel.selected.get()) ? bg_filtrate_type_selector : bg_filtrate_type_normal
                viewModelSelectedBackground = selectedGetValueBox ? AppCompatResources.getDrawable(label.getContext(), R.drawable.bg_filtrate_type_selector)
                 : AppCompatResources.getDrawable(label.getContext(), R.drawable.bg_filtrate_type_normal);
        }
        // The styling follows the selected value, which any of the three bits can alter.
        if ((dirtyFlags & 0x7L) != 0) {
            this.label.setTextColor(viewModelColor);
            ViewBindingAdapter.setBackground(this.label, viewModelSelectedBackground);
        }
        // For a null view model these calls receive null name and null command.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelName);
            SelectionBindingAdapter.bindSelection(this.label, viewModelCommand, false);
        }
    }
    // bit 0: viewModel.selected, bit 1: viewModel, bit 2: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
