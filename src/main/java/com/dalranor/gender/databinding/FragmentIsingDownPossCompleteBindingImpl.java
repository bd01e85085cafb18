/*
 * Ties a completed-downloads view model to six tagged views: the list, the empty text, a selection
 * bar and its two text actions. Three observables (empty state, selection state and the select-all
 * label) are registered in slots 0, 1 and 2. onFieldChange turns a change in slot n into dirty bit
 * 1<<n, setViewModel adds 0x8 and invalidateAll sets 0x10. Each rebind takes the accumulated bits,
 * re-reads the observables whose masks match and updates only their views, while the list adapter
 * and the two commands follow the 0x18 mask.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class FragmentIsingDownPossCompleteBindingImpl extends FragmentIsingDownPossCompleteBinding {

    /**
     * No included layouts and no id-only views, so every view is reached through its binding tag.
     */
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
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentIsingDownPossCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of tagged views; indexes 1 and 2 go to the base class fields and the rest
        // to this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentIsingDownPossCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 3 covers the empty, selection and label observables and matches the
        // range accepted in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x10 pending, which every mask below contains, so the first binding
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any earlier bits, since 0x10 alone already selects all
                // branches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding takes; for other ids it returns false without
        // side effects.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.download.complete.DownPossCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.download.complete.DownPossCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all four masks, so swapping the model re-reads every observable and
            // rebinds adapter and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // Slot 0 maps to 0x1, slot 1 to 0x2 and slot 2 to 0x4; a label change
                    // therefore sets 0x4, and only the 0x1c branch runs.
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
            // The flags are copied and zeroed under the lock, so later changes build up a fresh
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.download.complete.DownPossCompleteViewModel viewModel = mViewModel;
        boolean empty = false;
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableBoolean emptyObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getEmptyVisible()
                emptyObs = viewModel.getEmptyVisible();
            }
            // A null observable, as when no model is set, unregisters slot 0, and the empty view
            // then receives false.
            updateRegistration(0, emptyObs);
            if (emptyObs != null) {
                empty = emptyObs.get();
            }
        }
        boolean selectMode = false;
        // 0x1a is 0x2 + 0x8 + 0x10. Example: a change in selection state alone gives 0x2 & 0x1a =
        // 0x2, so only this value is re-read and only the bar's visibility updates.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean selectModeObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelectState()
                selectModeObs = viewModel.getSelectState();
            }
            updateRegistration(1, selectModeObs);
            if (selectModeObs != null) {
                selectMode = selectModeObs.get();
            }
        }
        java.lang.String allText = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> allTextObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSelectAllText()
                allTextObs = viewModel.getSelectAllText();
            }
            // Re-registering on each read moves the slot-2 listener to whichever label observable
            // the current model returns.
            updateRegistration(2, allTextObs);
            if (allTextObs != null) {
                allText = allTextObs.get();
            }
        }
        androidx.databinding.ObservableArrayList<com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel> items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel> itemBinding = null;
        Command selectAll = null;
        Command delete = null;
        // These values have no listener, so changes in the model's item list instance or commands
        // appear only after a new model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                items = viewModel.getItems();
                itemBinding = viewModel.getItemBinding();
                selectAll = viewModel.getSelectAllCommand();
                delete = viewModel.getDeleteCommand();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            SelectionBindingAdapter.setVisible(this.emptyText, empty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SelectionBindingAdapter.setVisible(this.mboundView3, selectMode);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model the label is null and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, allText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
            // The same TextView that shows the select-all label also carries the select-all
            // command; mboundView5 carries delete.
            SelectionBindingAdapter.bindCommand(this.mboundView4, selectAll, false);
            SelectionBindingAdapter.bindCommand(this.mboundView5, delete, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
