/*
 * Drives one ad-related adapter call from a BootUpAnotherViewModel. The model's anotherShowAd
 * observable is registered in the single listener slot 0, and a notification from it sets bit 0x1.
 * Replacing the model sets bit 0x2, and invalidateAll sets bit 0x4. Any of these bits makes
 * executeBindings re-read the observable and pass its value to SelectionBindingAdapter.setShowAd
 * for the inner RelativeLayout.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.bootup.ad.another.BootUpAnotherViewModel;
import com.magiccity.dragon.qxsp.R;

public class ActivityBootUpAnotherBindingImpl extends ActivityBootUpAnotherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top image and the splash container are found by id at indices 2 and 3; the two
        // RelativeLayouts come from their tags at indices 0 and 1.
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.splash_container, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityBootUpAnotherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBootUpAnotherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Both RelativeLayouts are kept here, and their tags are cleared once they are held in
        // fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass so setShowAd runs even before a model is set, in that case with
        // null.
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
        // Variable id 5 is the model; any other id returns false.
        if (5 == variableId) {
            setViewModel((BootUpAnotherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The abstract base declares no setViewModel, so callers holding the base type reach this
     * method through setVariable(5, model).
     */
    public void setViewModel(@Nullable BootUpAnotherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnotherShowAd, int fieldId) {
        // Only the whole-value notification (fieldId 0) sets bit 0x1.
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
        java.lang.Boolean viewModelAnotherShowAdGet = null;
        com.dalranor.gender.combineui.bootup.ad.another.BootUpAnotherViewModel viewModel = mViewModel;

        // All three bits lead to the same read, so the outer and inner masks are both 0x7.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    ObservableField<Boolean> viewModelAnotherShowAd = null;
                    if (viewModel != null) {
                        // read viewModel.anotherShowAd
                        viewModelAnotherShowAd = viewModel.getAnotherShowAd();
                    }
                    // Moves the slot 0 listener to the current model's field; a null field leaves
                    // the slot without a listener.
                    updateRegistration(0, viewModelAnotherShowAd);
                    if (viewModelAnotherShowAd != null) {
                        viewModelAnotherShowAdGet = viewModelAnotherShowAd.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean handed over may be null: with no model, no field, or no value set yet.
            SelectionBindingAdapter.setShowAd(this.mboundView1, viewModelAnotherShowAdGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anotherShowAd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
