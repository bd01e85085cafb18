/*
 * Keeps one channel-type filter item in step with a ChannelTypeViewModel. The label shows the
 * entry's name and receives the view model's command. Its text color and background switch when
 * the selected flag flips. setViewModel, invalidateAll and the listener on the selected field each
 * record a change as a bit in mDirtyFlags. executeBindings then reads and clears those bits and
 * redraws only the parts they cover.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import app.mvvm.viewmodel.ChannelTypeViewModel;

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

import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry;
import com.magiccity.dragon.qxsp.R;

public class ItemFiltrateChannelTypeBindingImpl extends ItemFiltrateChannelTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView label;

    /**
     * Looks up the two views under root, the container and the label, and passes them to the main
     * constructor as an array.
     */
    public ItemFiltrateChannelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFiltrateChannelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings later fills with the
        // view model's selected field.
        super(bindingComponent, root, 1
            );
        this.container = (RelativeLayout) bindings[0];
        // The views are now held in fields, so their tags are cleared.
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // The views must be assigned before this call, because the first pass writes to the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which falls inside both the 0x7 and the 0x6 masks, so the next
                // pass rebinds text, command, color and background. Assigning rather than OR-ing
                // also replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only id accepted, and it is the same id that setViewModel announces. Any other
        // id returns false and leaves the binding untouched.
        if (5 == variableId) {
            setViewModel((ChannelTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChannelTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model and lies in both masks, so name, command and selection
            // styling are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the selected field.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onSelectedChanged(ObservableField<Boolean> viewModelSelected,
        int fieldId) {
        // ObservableField reports fieldId 0 for a whole-value change. Bit 0 then refreshes only
        // color and background, because 0x1 & 0x6 == 0.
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntryColor = 0;
        ActionCommand viewModelCommand = null;
        String viewModelEntryName = null;
        FilterateResultFilterEntry viewModelEntry = null;
        ChannelTypeViewModel viewModel = mViewModel;
        Drawable viewModelSelectedBackground = null;
        Boolean viewModelSelectedGetValue = null;
        boolean selectedGetValueBox = false;
        ObservableField<Boolean> viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Entry and command are read only for a new view model or a full invalidation. A
            // selection change alone (dirty 0x1) skips this block and keeps the current text.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.command
                    viewModelCommand = viewModel.getCommand();
                }


                if (viewModelEntry != null) {
                    // read viewModel.entry.name
                    viewModelEntryName = viewModelEntry.getName();
                }
            }

            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
            }
            // Points slot 0 at the current view model's selected field, so a replaced view model
            // stops driving this label. With no view model the slot gets null.
            updateRegistration(0, viewModelSelected);


            // A missing field or null value unboxes to false below, which gives black text and the
            // normal background.
            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                viewModelSelectedGetValue = viewModelSelected.get();
            }


            // read safeUnbox(viewModel.selected.get())
            selectedGetValueBox = ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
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
                viewModelEntryColor = ViewDataBinding.getColorFromResource(this.label, selectedGetValueBox ? R.color.color_42BD56
                 : com.beizi.ad.R.color.black);
                // read safeUnbox(viewModel.selected.get()) ? bg_filtrate_type_selector : bg_filtrate_type_normal
                viewModelSelectedBackground = selectedGetValueBox ? AppCompatResources.getDrawable(label.getContext(), R.drawable.bg_filtrate_type_selector)
                 : AppCompatResources.getDrawable(label.getContext(), R.drawable.bg_filtrate_type_normal);
        }
        // Color and background depend only on the selected value, so they are applied for every
        // dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            this.label.setTextColor(viewModelEntryColor);
            ViewBindingAdapter.setBackground(this.label, viewModelSelectedBackground);
        }
        // With a null view model or entry, null text and a null command are passed on.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelEntryName);
            SelectionBindingAdapter.bindSelection(this.label, viewModelCommand, false);
        }
    }
    // bit 0: viewModel.selected, bit 1: viewModel, bit 2: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
