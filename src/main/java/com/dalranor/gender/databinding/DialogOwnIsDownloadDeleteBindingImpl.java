/*
 * Binds a dialog layout to an IsingDownPossViewModel, showing the view model's OK command on
 * tvFirst and its Cancel command on tvSecond. The constructors map the view tree into an array and
 * then call invalidateAll, so a first bind is always scheduled. setViewModel, or setVariable with
 * id 5, stores a new view model and sets a dirty bit. executeBindings later reads and clears those
 * bits under the instance lock and passes both commands to SelectionBindingAdapter.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

public class DialogOwnIsDownloadDeleteBindingImpl extends DialogOwnIsDownloadDeleteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the three tagged views (root, tvFirst, tvSecond). These two ID-only
        // views take slots 3 and 4, so mapBindings is asked for an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;

    public DialogOwnIsDownloadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogOwnIsDownloadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 go to the base class in the order its constructor declares them. A local
        // field count of 0 means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[2];
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if no view model is ever set.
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
        // Only id 5 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, after construction the flags are 0x2 and this makes them 0x3. The next
            // executeBindings sees 0x3 & 0x3 != 0, rebinds, and resets the flags to 0, so
            // hasPendingBindings then returns false.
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
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during binding leaves its bit set, which causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dependecy variable
        com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel ViewModel = mViewModel;
        // value variable
        ActionCommand viewModelEventCMDCancel = null;
        ActionCommand viewModelEventCMDOK = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, both commands stay null and null is what the adapter receives.
            if (ViewModel != null) {
                // read <self>viewModel.eventCMDCancel
                viewModelEventCMDCancel = ViewModel.getEventCMDCancel();
                // read <self>viewModel.eventCMDOK
                viewModelEventCMDOK = ViewModel.getEventCMDOK();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            SelectionBindingAdapter.setTextView(this.tvFirst, viewModelEventCMDOK, false);
            SelectionBindingAdapter.setTextView(this.tvSecond, viewModelEventCMDCancel, false);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
