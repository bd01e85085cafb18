/*
 * Binds a MyRMarchViewModel to a page of three text inputs, two image views, a submit button and
 * an included toolbar binding. Each of the three text observables is registered in its own slot, 0
 * to 2, with dirty bit 1 << slot (0x1, 0x2, 0x4). A new view model raises 0x10 and invalidateAll
 * raises 0x20. executeBindings snapshots and clears these bits, re-reads only the parts whose
 * masks match, and finally runs the toolbar's own bindings. Typing flows back the other way,
 * through three InverseBindingListeners that write the edited text into the matching observable.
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

public class ActivityMyRMarchBindingImpl extends ActivityMyRMarchBinding {

    /**
     * Eight binding slots: the included toolbar layout sits in slot 1 under the root in slot 0,
     * and no view is looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back_top"},
            new int[] {1},
            new int[] {R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills an 8-entry array, one view or included binding
     * per slot, which the next constructor casts into fields.
     */
    public ActivityMyRMarchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyRMarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is the slot range onFieldChange accepts (0 to 3).
        super(bindingComponent, root, 4
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.dalranor.gender.widget.ClearableEditTexUtil) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Registering the included binding makes it a child of this one; the overrides below also
        // forward invalidation, pending checks and the lifecycle owner to it by hand.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.inputWrapper.setTag(null);
        this.etMarch.setTag(null);
        this.ivMarch.setTag(null);
        this.etUnit.setTag(null);
        this.ivCancel.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings binds every view and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x20 alone. Every mask in
                // executeBindings includes 0x20, so this one bit redoes every step, including the
                // watcher setup that only it triggers.
                mDirtyFlags = 0x20L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which field-change callbacks and setViewModel write while
        // executeBindings reads and clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only id this binding handles; any other id returns false so the
        // caller can tell it was not applied.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // In executeBindings, 0x10 matches every mask except the watcher-only 0x20 check. A
            // new view model therefore re-reads all three texts, the toolbar model and the three
            // commands.
            mDirtyFlags |= 0x10L;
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
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    // Example: a change in slot 2 (marchAltText) sets 1L << 2 = 0x4. Only the 0x34
                    // masks match that bit, so only etUnit is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private androidx.databinding.InverseBindingListener inputWrapperAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the text typed into inputWrapper goes back into viewModel.clearableText()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputWrapper);
            // With no view model, or no observable behind it, the typed text is stored nowhere.
            com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.clearableText() != null) {
                // Setting the observable fires onFieldChange for slot 0 and a rebind that calls
                // setText on the same view. The androidx setText adapter returns early when the
                // text is unchanged, which keeps this from looping.
                viewModel.clearableText().set(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMarchAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the text typed into etMarch goes back into viewModel.marchText()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMarch);
            com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.marchText() != null) {
                // Same write-back and loop guard as above, for slot 1.
                viewModel.marchText().set(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etUnitAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the text typed into etUnit goes back into viewModel.marchAltText()
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUnit);
            com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.marchAltText() != null) {
                // Same write-back and loop guard, for slot 2.
                viewModel.marchAltText().set(value);
            }
        }
    };
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands while bindings run sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel viewModel = mViewModel;
        java.lang.String account = null;
        // 0x31 is the slot-0 bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> accountObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.clearableText()
                accountObs = viewModel.clearableText();
            }
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when accountObs is null, so a replaced view model stops driving inputWrapper.
            updateRegistration(0, accountObs);
            if (accountObs != null) {
                account = accountObs.get();
            }
        }
        java.lang.String password = null;
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> passwordObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.marchText()
                passwordObs = viewModel.marchText();
            }
            updateRegistration(1, passwordObs);
            if (passwordObs != null) {
                password = passwordObs.get();
            }
        }
        java.lang.String passwordAlt = null;
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> passwordAltObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.marchAltText()
                passwordAltObs = viewModel.marchAltText();
            }
            updateRegistration(2, passwordAltObs);
            if (passwordAltObs != null) {
                passwordAlt = passwordAltObs.get();
            }
        }
        // The toolbar model and the commands have no observable slot, so only a new view model
        // (0x10) or invalidateAll (0x20) refreshes them.
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        Command toggle = null;
        Command toggleAlt = null;
        Command submit = null;
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                toolbar = viewModel.toolbarViewModel;
                toggle = viewModel.getPasswordToggleCommand();
                toggleAlt = viewModel.getPasswordAltToggleCommand();
                submit = viewModel.getSubmitCommand();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null value reaches setText here when the view model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputWrapper, account);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMarch, password);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, passwordAlt);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on invalidate-all because the listener fields never
            // change. Only the inverse listener is passed; the before, on and after hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputWrapper, null, null, null, inputWrapperAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMarch, null, null, null, etMarchAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnit, null, null, null, etUnitAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the toolbar model to the included binding, which applies it in the
            // executeBindingsOn call below.
            this.actionbar.setViewModel(toolbar);
            SelectionBindingAdapter.bindCommand(this.ivMarch, toggle, false);
            SelectionBindingAdapter.bindCommand(this.ivCancel, toggleAlt, false);
            SelectionBindingAdapter.bindCommand(this.btnSubmit, submit, false);
        }
        // Runs the toolbar's own pending bindings last, so a toolbar model set just above takes
        // effect in the same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
