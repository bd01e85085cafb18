/*
 * Binds a cache-clear dialog layout to a MySetUpViewModel, showing the view model's cache-clear OK
 * command on tvFirst and its Cancel command on tvSecond2. Construction maps six views, clears
 * their binding tags and schedules a first bind through invalidateAll. setViewModel sets dirty bit
 * 0x1 and requests a rebind. executeBindings consumes the bits under the lock, reads both commands
 * only when a view model is present, and passes them to SelectionBindingAdapter.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class DialogOwnSetCacheClearBindingImpl extends DialogOwnSetCacheClearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the tagged root, tvFirst and tvSecond2. The three ID-only views take
        // slots 3 to 5, giving the array size of 6 used below.
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout3;
    @NonNull
    public final android.widget.TextView tvSecond2;

    public DialogOwnSetCacheClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogOwnSetCacheClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields are filled as follows: rootLayout gets slot 5 (ll), tvFirst gets slot 1,
        // tvSecond gets slot 4 (tv_hint) and tvThird gets slot 3 (tv_message). The tagged slot-2
        // view is kept here as tvSecond2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.tvSecond2 = (android.widget.TextView) bindings[2];
        this.tvSecond2.setTag(null);
        // tvFirst is a tagged view stored by the base constructor, so its tag is cleared through
        // the inherited field.
        this.tvFirst.setTag(null);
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
        boolean variableSet = true;
        // Id 5 is the only one accepted, matching the id used by notifyPropertyChanged in
        // setViewModel. Other ids return false.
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
            // ORing keeps any pending full-rebind bit 0x2. Either bit alone is enough to trigger
            // the work in executeBindings, because it tests the mask 0x3.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a concurrent setViewModel is never
            // lost; it simply leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dependecy variable
        com.dalranor.gender.combineui.own.set.MySetUpViewModel ViewModel = mViewModel;
        // value variable
        ActionCommand viewModelEventCMDCancel = null;
        ActionCommand viewModelEventCMDOK = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves both commands null, and null is then passed to the adapter
            // for both views.
            if (ViewModel != null) {
                // read <self>viewModel.eventCMDCancel
                viewModelEventCMDCancel = ViewModel.getCacheClearEventCMDCancel();
                // read <self>viewModel.eventCMDOK
                viewModelEventCMDOK = ViewModel.getCacheClearEventCMDOK();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The Cancel command goes to tvSecond2 and the OK command goes to tvFirst, each with
            // false as the third argument.
            SelectionBindingAdapter.setTextView(this.tvSecond2, viewModelEventCMDCancel, false);
            SelectionBindingAdapter.setTextView(this.tvFirst, viewModelEventCMDOK, false);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
