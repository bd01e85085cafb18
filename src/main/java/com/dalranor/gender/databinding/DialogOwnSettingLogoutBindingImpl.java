/*
 * Binds a dialog layout's two TextViews to a MySetUpViewModel, pushing its message and button
 * ActionCommands into them through SelectionBindingAdapter.bindText. All mutable state is the
 * mDirtyFlags word, guarded by synchronized(this): setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them before writing the views. Nothing
 * observable is tracked, so the text refreshes only when the model is set again or everything is
 * invalidated.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOwnSettingLogoutBindingImpl extends DialogOwnSettingLogoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 3 and 4 of the bindings array;
        // slots 0 to 2 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv_message, 3);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout5;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView buttonText;
    // internal data
    public long mDirtyFlags = -1L;

    public DialogOwnSettingLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 4 and 3 go to the base class, and 0 to 2 go to this class's fields, whose tags are
     * cleared once mapping is done. The flags start at -1L, all bits set, until invalidateAll
     * narrows them to 0x2L.
     */
    public DialogOwnSettingLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[2];
        this.buttonText.setTag(null);
        setRootTag(root);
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
        // Only id 5 is accepted; any other id returns false and changes nothing. A
        // non-MySetUpViewModel passed with id 5 throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.set.MySetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2L; this makes them 0x3L, and the next
            // executeBindings binds the new model and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with localFieldCount 0 no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel arriving mid-pass sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand viewModelGetMessageText = null;
        com.dalranor.gender.combineui.own.set.MySetUpViewModel viewModel = mViewModel;
        ActionCommand viewModelGetButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both commands null, and they are still passed to bindText.
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelGetMessageText = viewModel.getMessageText();
                    // read viewModel.buttonText
                    viewModelGetButtonText = viewModel.getButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            SelectionBindingAdapter.bindText(this.messageText, viewModelGetMessageText, false);
            SelectionBindingAdapter.bindText(this.buttonText, viewModelGetButtonText, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
