/*
 * Binds one filter-type list item: a RelativeLayout root and a single TextView whose text, click
 * command, text colour and background follow a FiltrateViewModel. Setting the view model, or a
 * change in its selected ObservableField, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the TextView
 * properties the bits cover.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import aam.ecn.filtrate.FiltrateViewModel;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class ItemFiltrateContentTypeCommonBindingImpl extends ItemFiltrateContentTypeCommonBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds no included layouts and no views looked up
     * by id, only the tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemFiltrateContentTypeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root layout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFiltrateContentTypeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding watches; slot 0 is used for the view
        // model's selected field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the rebind-all bit makes the first executeBindings run every update
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so a full rebind refreshes label,
                // command, colour and background.
                mDirtyFlags = 0x4L;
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
        // Id 5 is the view model variable, matching notifyPropertyChanged(5); any other id returns
        // false because this layout has no such variable.
        if (5 == variableId) {
            setViewModel((FiltrateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FiltrateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 also hits both masks, so a new view model recomputes every bound property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings.
                return onChangeIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls in mask 0x7 but not 0x6, so a selection change only refreshes
                    // colour and background and leaves label and command alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FiltrateViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        boolean isSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelected = 0;
        ActionCommand viewModelClickCommand = null;
        android.graphics.drawable.Drawable isSelectedDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Label and command are read only for a new view model (0x2) or a full rebind
                // (0x4).
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.getClickCommand();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.getSelected();
                }
                // Moves the slot-0 listener to the field the current view model holds, so later
                // set() calls on it reach onChangeIsSelected.
                updateRegistration(0, viewModelIsSelected);


                // read viewModel.isSelected.get()
                isSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, isSelected ? R.color.color_42BD56 : com.beizi.ad.R.color.black)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, isSelected ? R.color.color_42BD56 : com.beizi.ad.R.color.black);
            // read isSelected ? @drawable/bg_filtrate_type_selector : @drawable/bg_filtrate_type_normal
            isSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), isSelected ? R.drawable.bg_filtrate_type_selector : R.drawable.bg_filtrate_type_normal);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, isSelectedDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabel);
            SelectionBindingAdapter.bindCommand(this.mboundView1, viewModelClickCommand, false);
        }
    }
    // dirty flag: 0x1 viewModel.isSelected, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
