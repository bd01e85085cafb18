/*
 * Concrete binding for the seek history clear dialog. It maps the root, two expression-bound text
 * views and the two views with ids out of the inflated layout, then puts the view model's loading
 * and hide-toast commands on the text views. setViewModel and invalidateAll set dirty bits and
 * call requestRebind. executeBindings takes and clears those bits under the lock and, if either
 * bit is set, reads both commands and binds them, so a new model and a full invalidate take the
 * same path.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.magiccity.dragon.qxsp.R;

public class DialogMySeekHistoryClearBindingImpl extends DialogMySeekHistoryClearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids fill slots 3 and 4, and slots 0 to 2 hold the root and the two bound
        // text views. That makes five slots, matching the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public DialogMySeekHistoryClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogMySeekHistoryClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ll) becomes rootLayout and slot 3 (tv_message) becomes messageView. A local
        // field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, now that the view is held in a field.
        this.root.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the commands are bound on the first pass, as null if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which still passes the 0x3 test in
                // executeBindings.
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
        boolean variableSet = true;
        // 5 is the variable id that setViewModel also passes to notifyPropertyChanged. Other ids
        // return false.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.seek.MySeekViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalranor.gender.combineui.seek.MySeekViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the setters' lock, so a change made during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.seek.MySeekViewModel viewModel = this.viewModel;
        ActionCommand loadingCommand = null;
        ActionCommand hideToastCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both commands stay null and are bound as null.
                if (viewModel != null) {
                    // read viewModel.hideToastCommand
                    hideToastCommand = viewModel.getHideToastCommand();
                    // read viewModel.loadingCommand
                    loadingCommand = viewModel.getLoadingCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loading command goes on the first text view and the hide-toast command on the
            // second, the reverse of the order in which they were read.
            SelectionBindingAdapter.bindCommand(this.firstText, loadingCommand, false);
            SelectionBindingAdapter.bindCommand(this.secondText, hideToastCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
