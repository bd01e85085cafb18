/*
 * Renders a RiposteRecordViewModel onto the records page. Two Boolean observables drive the
 * visibility of two text views, and the toolbar, record list and retry command are read from the
 * view model directly. A dirty mask tracks changes (0x1 contentShown, 0x2 errorShown, 0x8 new view
 * model, 0x10 full invalidation), and executeBindings clears it and touches only the views whose
 * mask overlaps. The included action bar binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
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

public class ActivityRiposteiRecordBindingImpl extends ActivityRiposteiRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included action bar at 1, the recycler view at 2 and the
        // two text views at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back_top"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityRiposteiRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the array size that the constructor's bindings[0..4] casts assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRiposteiRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the observable slot table used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the included action bar binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears a tag that was needed only to locate the view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks of executeBindings, so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x10L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending for this page.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so a new view model re-reads both flags and all unobserved
            // values. A null model passes null to both setVisible calls and gives a null list and
            // a null command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // Slot 0 (contentShown) sets 0x1 and slot 1 (errorShown) sets 0x2. Only
                    // whole-object changes, fieldId 0, are handled.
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
            // The snapshot and the reset happen under one lock, so changes that arrive during
            // binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel viewModel = mViewModel;
        java.lang.Boolean contentShown = null;
        // Example: errorShown flips, giving 0x2. 0x2 & 0x19 is zero, so mboundView3 is untouched,
        // while 0x2 & 0x1a is nonzero, so only mboundView4's visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> contentShownObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getContentShown()
                contentShownObs = viewModel.getContentShown();
            }
            // Replaces the object watched in slot 0, or drops it when null, so an old model's
            // observable stops marking this binding dirty.
            updateRegistration(0, contentShownObs);
            if (contentShownObs != null) {
                contentShown = contentShownObs.get();
            }
        }
        java.lang.Boolean errorShown = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> errorShownObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getErrorShown()
                errorShownObs = viewModel.getErrorShown();
            }
            updateRegistration(1, errorShownObs);
            if (errorShownObs != null) {
                errorShown = errorShownObs.get();
            }
        }
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        androidx.databinding.ObservableArrayList<aam.ecn.block.BlockItem<?>> items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<aam.ecn.block.BlockItem<?>> itemBinding = null;
        Command retry = null;
        // Toolbar, list, item binding and retry are not observed, so they refresh only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                toolbar = viewModel.toolbarViewModel;
                items = viewModel.getRecordItems();
                itemBinding = viewModel.getItemBinding();
                retry = viewModel.getRetryCommand();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // contentShown is set when there are no records
            SelectionBindingAdapter.setVisible(this.mboundView3, contentShown);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SelectionBindingAdapter.setVisible(this.mboundView4, errorShown);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionbar.setViewModel(toolbar);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
            // mboundView4 both shows the error state and carries the retry command.
            SelectionBindingAdapter.bindCommand(this.mboundView4, retry, false);
        }
        // Runs after actionbar.setViewModel, so the included bar binds the new toolbar in this
        // same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
