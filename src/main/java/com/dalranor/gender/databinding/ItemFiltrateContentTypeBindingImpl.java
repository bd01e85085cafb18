/*
 * Binds an ItemFiltrateContentTypeViewModel to a two-view row whose text shows the entry name and
 * whose styling follows the selected observable. When selected is true the text uses color_42BD56
 * and the bg_filtrate_type_selector background. When it is false or null the text is black on
 * bg_filtrate_type_normal. Setters and the observable callback only set bits in mDirtyFlags;
 * executeBindings copies and clears them, then reapplies the styling, the name and command, or
 * both. Because selected is watched as local field 0, toggling it restyles the row without
 * re-reading the entry or command.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.ActionCommand;
import app.base.viewmodel.ItemFiltrateContentTypeViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.magiccity.dragon.qxsp.R;

public class ItemFiltrateContentTypeBindingImpl extends com.dalranor.gender.databinding.ItemFiltrateContentTypeBinding  {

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
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Bit meanings: 0x1 selected changed, 0x2 viewModel replaced, 0x4 full invalidation; -1 holds
     * every bit until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemFiltrateContentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root layout, index 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFiltrateContentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.selected.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 alone passes both masks in executeBindings (0x7 and 0x6), so every view is
                // refreshed.
                mDirtyFlags = 4L;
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
        // Id 5 is the only accepted variable; other ids return false.
        if (5 == variableId) {
            setViewModel((ItemFiltrateContentTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemFiltrateContentTypeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new view model refreshes the styling as well as the
            // name and command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected registration made in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-value notice ObservableField sends on set, marks
            // selection dirty and asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a toggle made during binding for the next pass
            // instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFiltrateContentTypeViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIsSelectedViewModelNameTextAndroidDrawableBgFiltrateTypeNormalViewModelNameTextAndroidDrawableBgFiltrateTypeSelector = null;
        int viewModelIsSelectedViewModelNameTextAndroidColorBlackViewModelNameTextAndroidColorColor42BD56 = 0;
        ActionCommand command = null;
        androidx.databinding.ObservableField<java.lang.Boolean> selected = null;
        java.lang.Boolean viewModelIsSelected = null;
        com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry entry = null;
        boolean viewModelIsSelectedViewDataBindingSafeUnboxViewModelIsSelected = false;
        java.lang.String entryName = null;


        // 0x7 covers a selection toggle, a new view model or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    selected = viewModel.getSelected();
                }
                // Keeps slot 0 attached to the current view model's selected field, even when that
                // is null.
                updateRegistration(0, selected);


                // A null view model, a null observable or a null value all leave a null Boolean,
                // which safeUnbox turns into false, giving the unselected styling.
                if (selected != null) {
                    // read viewModel.selected.get()
                    viewModelIsSelected = selected.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.selected.get())
                viewModelIsSelectedViewDataBindingSafeUnboxViewModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelected);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedViewDataBindingSafeUnboxViewModelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) ? @color/color_42BD56 : @color/black
                viewModelIsSelectedViewModelNameTextAndroidColorBlackViewModelNameTextAndroidColorColor42BD56 = ((viewModelIsSelectedViewDataBindingSafeUnboxViewModelIsSelected) ? (getColorFromResource(nameText, R.color.color_42BD56)) : (getColorFromResource(nameText, com.beizi.ad.R.color.black)));
        }
        // 0x6 excludes 0x1, so a selection toggle alone leaves the name text and command as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entry
                    entry = viewModel.getEntry();
                    // read viewModel.command
                    command = viewModel.getCommand();
                }


                // A null entry leaves entryName null, and that null is what setText receives.
                if (entry != null) {
                    // read viewModel.entry.name
                    entryName = entry.getName();
                }
        }
        // The background is resolved from nameText's context on every pass that passes 0x7, using
        // the same unboxed flag as the text color.
        if ((dirtyFlags & 0x7L) != 0) {

            // read ViewDataBinding.safeUnbox(viewModel.selected.get()) ? @drawable/bg_filtrate_type_selector : @drawable/bg_filtrate_type_normal
            viewModelIsSelectedViewModelNameTextAndroidDrawableBgFiltrateTypeNormalViewModelNameTextAndroidDrawableBgFiltrateTypeSelector = ((viewModelIsSelectedViewDataBindingSafeUnboxViewModelIsSelected) ? (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_filtrate_type_selector)) : (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_filtrate_type_normal)));

            // For example, selected true gives color_42BD56 with bg_filtrate_type_selector, while
            // false or null gives black with bg_filtrate_type_normal.
            this.nameText.setTextColor(viewModelIsSelectedViewModelNameTextAndroidColorBlackViewModelNameTextAndroidColorColor42BD56);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, viewModelIsSelectedViewModelNameTextAndroidDrawableBgFiltrateTypeNormalViewModelNameTextAndroidDrawableBgFiltrateTypeSelector);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Name and command are set together, so replacing the view model rebinds the click
            // command along with the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entryName);
            SelectionBindingAdapter.bindCommand(this.nameText, command, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selected ? @color/color_42BD56 : @color/black
        flag 4 (0x10L): viewModel.selected ? @color/color_42BD56 : @color/black
        flag 5 (0x20L): viewModel.selected ? @drawable/bg_filtrate_type_selector : @drawable/bg_filtrate_type_normal
        flag 6 (0x40L): viewModel.selected ? @drawable/bg_filtrate_type_selector : @drawable/bg_filtrate_type_normal
    flag mapping end*/
}
