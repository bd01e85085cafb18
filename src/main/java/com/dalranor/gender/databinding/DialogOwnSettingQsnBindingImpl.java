/*
 * Binds a dialog layout's two TextViews to the Qsn-prefixed message and button ActionCommands of a
 * MySetUpViewModel, held in the inherited model field. setModel and invalidateAll mark mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings then takes and clears those flags
 * and writes both views through SelectionBindingAdapter.bindText. The flags are the only state
 * shared between the setter and the binding pass.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOwnSettingQsnBindingImpl extends DialogOwnSettingQsnBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids land in slots 3 and 4, which the constructor hands to the base class as
        // tvMessage and llContent.
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.tv_qsn_message, 3);
        sViewsWithIds.put(com.magiccity.dragon.qxsp.R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView buttonText;
    // internal data
    public long mDirtyFlags = -1L;

    public DialogOwnSettingQsnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * invalidateAll runs last, after every field is assigned and the root tag set, so the first
     * binding pass never meets an unassigned view.
     */
    public DialogOwnSettingQsnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // Replaces the starting value -1L, and any earlier 0x1L, with the full-rebind bit
                // alone. executeBindings still refreshes both views, since it tests the mask 0x3L.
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
        // Accepts only id 5; other ids return false without touching the model.
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setModel((com.dalranor.gender.combineui.own.set.MySetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Example: flags 0x2L become 0x3L; either bit passes the 0x3L test, so the next pass
            // rebinds both views and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are registered, so only setModel or invalidateAll
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setModel set a new bit
            // rather than be erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand modelGetMessageText = null;
        // Reading the field once means both getters below query the same model, even if setModel
        // runs meanwhile.
        com.dalranor.gender.combineui.own.set.MySetUpViewModel model = this.model;
        ActionCommand modelGetButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When model is null, both commands stay null and bindText receives null for each
                // view.
                if (model != null) {
                    // read model.qsnMessageText
                    modelGetMessageText = model.getQsnMessageText();
                    // read model.qsnButtonText
                    modelGetButtonText = model.getQsnButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            SelectionBindingAdapter.bindText(this.messageText, modelGetMessageText, false);
            SelectionBindingAdapter.bindText(this.buttonText, modelGetButtonText, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
