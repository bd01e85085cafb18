/*
 * Binds the ad boot-up layout and toggles the visibility of an inner RelativeLayout from the view
 * model's showAd observable. setViewModel and changes of showAd each set a dirty bit and request a
 * rebind. executeBindings then snapshots the bits, re-reads showAd and re-registers it in observer
 * slot 0 before applying it. The bits are 0x1 for a showAd change, 0x2 for a replaced view model
 * and 0x4 for full invalidation.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.bootup.ad.BootUpTDViewModel;
import com.magiccity.dragon.qxsp.R;

public class ActivityBootUpTdBindingImpl extends ActivityBootUpTdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // flContainer goes to slot 2 and iv_top to slot 3, while slots 0 and 1 are the outer and
        // inner RelativeLayouts.
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityBootUpTdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBootUpTdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, which is used by the showAd observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            setViewModel((BootUpTDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BootUpTDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit so that the next pass re-reads showAd from the new model
            // and moves the observer registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowAd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAd, int fieldId) {
        // Only field id 0 dirties the binding. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAd = null;
        java.lang.Boolean viewModelShowAdGet = null;
        com.dalranor.gender.combineui.bootup.ad.BootUpTDViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the field. For example, after
        // setViewModel the flags are 0x2, 0x2 & 0x7 is nonzero, and showAd is read from the new
        // model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showAd
                    viewModelShowAd = viewModel.getShowAd();
                }
                // Registering a null observable drops the previous subscription, so a cleared view
                // model stops showAd updates from reaching this binding.
                updateRegistration(0, viewModelShowAd);


                if (viewModelShowAd != null) {
                    // read viewModel.showAd.get()
                    viewModelShowAdGet = viewModelShowAd.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is null when the model or its field is absent, and the adapter receives
            // it as is.
            SelectionBindingAdapter.setVisible(this.mboundView1, viewModelShowAdGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
