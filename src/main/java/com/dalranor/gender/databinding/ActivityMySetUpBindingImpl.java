/*
 * Binds a MySetUpViewModel to the settings page and its included toolbar. Two observables, the
 * version text and the update flag, sit in slots 0 and 1 with dirty bits 0x1 and 0x2. A new view
 * model raises 0x8 and invalidateAll raises 0x10. executeBindings snapshots and clears the bits,
 * then refreshes the version text, the update mark, and the toolbar model with six command rows
 * according to their masks. It finishes by running the toolbar's own bindings.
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

public class ActivityMySetUpBindingImpl extends ActivityMySetUpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, with the toolbar include at slot 1 under the root; no view is found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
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
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityMySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the slot range onFieldChange accepts.
        super(bindingComponent, root, 3
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Marks the toolbar as a child binding; invalidation, pending checks and the lifecycle
        // owner are forwarded to it below.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        this.updateDot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A full invalidation so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. 0x10 appears in every mask in
                // executeBindings, so it refreshes the whole page.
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
        // This binding still counts as pending while the toolbar has unbound changes.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.set.MySetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the 0x19, 0x1a and 0x18 masks, so a new view model re-reads both
            // observables, the toolbar model and all six commands.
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
                    // Example: hasUpdate changing in slot 1 sets 1L << 1 = 0x2. That bit matches
                    // only the 0x1a mask, so only updateDot's visibility is redone.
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.set.MySetUpViewModel viewModel = mViewModel;
        java.lang.String version = null;
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> versionObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getVersionText()
                versionObs = viewModel.getVersionText();
            }
            // Moves slot 0's listener to the current version observable; a null argument
            // unregisters it.
            updateRegistration(0, versionObs);
            if (versionObs != null) {
                version = versionObs.get();
            }
        }
        java.lang.Boolean hasUpdate = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> hasUpdateObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getHasUpdate()
                hasUpdateObs = viewModel.getHasUpdate();
            }
            updateRegistration(1, hasUpdateObs);
            if (hasUpdateObs != null) {
                hasUpdate = hasUpdateObs.get();
            }
        }
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        Command settings = null;
        Command clearCache = null;
        Command userAgreement = null;
        Command privacy = null;
        Command logout = null;
        Command exit = null;
        // The toolbar model and the commands have no observable slot, so only a new view model or
        // invalidateAll refreshes them.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                toolbar = viewModel.toolbarViewModel;
                settings = viewModel.getSettingsCommand();
                clearCache = viewModel.getClearCacheCommand();
                userAgreement = viewModel.getUserAgreementCommand();
                privacy = viewModel.getPrivacyCommand();
                logout = viewModel.getLogoutCommand();
                exit = viewModel.getExitCommand();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The version is null when the view model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, version);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SelectionBindingAdapter.setVisible(this.updateDot, hasUpdate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionbar.setViewModel(toolbar);
            // Row views 4 to 9 take, in order, the settings, clear-cache, user-agreement, privacy,
            // logout and exit commands.
            SelectionBindingAdapter.bindCommand(this.mboundView4, settings, false);
            SelectionBindingAdapter.bindCommand(this.mboundView5, clearCache, false);
            SelectionBindingAdapter.bindCommand(this.mboundView6, userAgreement, false);
            SelectionBindingAdapter.bindCommand(this.mboundView7, privacy, false);
            SelectionBindingAdapter.bindCommand(this.mboundView8, logout, false);
            SelectionBindingAdapter.bindCommand(this.mboundView9, exit, false);
        }
        // Toolbar bindings run last, so the model set just above applies in this pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
