/*
 * Binds the download-management screen. Two text views get labels, visibility and click commands
 * from DownPossViewModel, and the included action bar receives the model's toolbar view model.
 * Observable fields are tracked in slots 0 to 4, and each change or model swap sets one bit in
 * mDirtyFlags. executeBindings snapshots the bits, reruns only the blocks whose masks they hit and
 * then executes the included binding. The bits are 0x1 editTwoVisible, 0x2 editVisible, 0x4 action
 * bar, 0x8 editLabel, 0x10 editLabelTwo, 0x20 model replaced and 0x40 full invalidation.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalranor.gender.combineui.own.download.DownPossViewModel;
import com.magiccity.dragon.qxsp.R;

public class ActivityDownPossBindingImpl extends ActivityDownPossBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include tagged actionbar_back_top inside slot 1, the inner
        // RelativeLayout, is inflated from R.layout.actionbar_back_top and stored as a binding in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back_top"},
            new int[] {4},
            new int[] { R.layout.actionbar_back_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot layout: 0 is the root LinearLayout, 1 the inner RelativeLayout, 2 and 3 the title
        // and tip text views, 4 the included binding, 5 the tab layout and 6 the view pager.
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityDownPossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDownPossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed-field slots, one for each onFieldChange case from 0 to 4.
        super(bindingComponent, root, 5
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Links the included binding to this one so that its rebinds run through this binding's
        // pass rather than on their own.
        setContainedBinding(this.actionbarBackTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated along with the full-invalidation bit, so the
                // whole tree refreshes on the next pass.
                mDirtyFlags = 0x40L;
        }
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is executed from
        // this binding's executeBindings.
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((DownPossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DownPossViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new model re-reads all four observable fields
            // and the three plain properties in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes lifecycle-aware data with the same owner
        // as this binding.
        actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration. executeBindings registers
        // editTwoVisible in slot 0, editVisible in 1, editLabel in 3 and editLabelTwo in 4, so the
        // slot 0 handler receives editTwoVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActionbarBackTop((com.dalranor.gender.databinding.ActionbarBackTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEditLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditLabelTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTabVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionbarBackTop(com.dalranor.gender.databinding.ActionbarBackTopBinding ActionbarBackTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in no mask of executeBindings, so an action bar change leads only to
                    // the final executeBindingsOn call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelEditLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditLabelTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelEditLabelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during the
            // pass set fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelEditCommand = null;
        java.lang.String viewModelEditTwoLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTwoLabel = null;
        java.lang.Boolean viewModelEditVisibleGet = null;
        com.dalranor.gender.combineui.own.download.DownPossViewModel viewModel = mViewModel;
        java.lang.String viewModelEditLabelGet = null;
        java.lang.Boolean viewModelEditTwoVisibleGet = null;
        ActionCommand viewModelEditTwoVisibleEditCommandTwo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditTwoVisible = null;

        // 0x7b is every bit except 0x4. For example, when editLabel changes, onFieldChange(3) sets
        // 0x8, and 0x8 & 0x7b is nonzero. Only the 0x68 block then reads the field, and only
        // titleText's text is updated below.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 means an editTwoVisible change, a model change or full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTwoVisible
                        viewModelEditTwoVisible = viewModel.getEditTwoVisible();
                    }
                    // Re-registering on each read moves the observer to whatever field the current
                    // model returns, or drops it when that field is null.
                    updateRegistration(0, viewModelEditTwoVisible);


                    if (viewModelEditTwoVisible != null) {
                        // read viewModel.editTwoVisible.get()
                        viewModelEditTwoVisibleGet = viewModelEditTwoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVisible
                        viewModelEditVisible = viewModel.getEditVisible();
                    }
                    updateRegistration(1, viewModelEditVisible);


                    if (viewModelEditVisible != null) {
                        // read viewModel.editVisible.get()
                        viewModelEditVisibleGet = viewModelEditVisible.get();
                    }
            }
            // These three are plain properties with no observer, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.getEditCommand();
                        // read viewModel.editCommandTwo
                        viewModelEditTwoVisibleEditCommandTwo = viewModel.getEditCommandTwo();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editLabel
                        viewModelEditLabel = viewModel.getEditLabel();
                    }
                    updateRegistration(3, viewModelEditLabel);


                    if (viewModelEditLabel != null) {
                        // read viewModel.editLabel.get()
                        viewModelEditLabelGet = viewModelEditLabel.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editLabelTwo
                        viewModelEditTwoLabel = viewModel.getEditLabelTwo();
                    }
                    updateRegistration(4, viewModelEditTwoLabel);


                    if (viewModelEditTwoLabel != null) {
                        // read viewModel.editLabelTwo.get()
                        viewModelEditTwoLabelGet = viewModelEditTwoLabel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included binding gets the toolbar view model, which is null when no model is
            // set.
            this.actionbarBackTop.setViewModel(viewModelToolbarViewModel);
            SelectionBindingAdapter.setEditCommand(this.titleText, viewModelEditCommand, false);
            SelectionBindingAdapter.setEditCommand(this.tipText, viewModelEditTwoVisibleEditCommandTwo, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEditLabelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            SelectionBindingAdapter.setVisible(this.titleText, viewModelEditVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelEditTwoLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            SelectionBindingAdapter.setVisible(this.tipText, viewModelEditTwoVisibleGet);
        }
        // Runs the included binding's pending work last, after it has received the toolbar view
        // model in this same pass.
        executeBindingsOn(actionbarBackTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
