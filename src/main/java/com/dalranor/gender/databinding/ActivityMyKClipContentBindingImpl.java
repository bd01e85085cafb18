/*
 * Drives the short-video page from a MyKClipPageViewModel through four dirty bits: 0x1 for the
 * loading field, 0x2 for the speed text, 0x4 for the view model itself and 0x8 for a full rebind.
 * setViewModel, invalidateAll and onFieldChange set bits and request a rebind. executeBindings
 * swaps the bits out under the lock and refreshes only the views whose masks match. The list and
 * the anchor view are mapped but never written here.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import base.binding.adapter.SelectionBindingAdapter;

import com.dalranor.gender.combineui.kclip.viewModel.MyKClipPageViewModel;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds a MyKClipPageViewModel: loading (slot 0) shows the cover, speedText (slot 1) labels the
 * speed button; the speed, episode and back buttons run the view model's commands. The list is found by id.
 */
public class ActivityMyKClipContentBindingImpl extends ActivityMyKClipContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the list and the anchor carry no expressions, so they are found
        // by id into slots 4 and 6 instead of by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_k_clip_list, 4);
        sViewsWithIds.put(R.id.view_anchor, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMyKClipContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMyKClipContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven view slots are mapped, but only two observer slots are declared: the loading field
        // and the speed-text field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that have expressions get their tags cleared; the list and the anchor
        // were found by id and are left alone.
        this.loadingView.setTag(null);
        this.tvSpeed.setTag(null);
        this.ivBack.setTag(null);
        this.tvEpisode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x8, which is in all three masks (0xc, 0xd, 0xe), so every command, the loading
     * cover and the speed text are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 5, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((MyKClipPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is also in every mask, so replacing the view model rebinds all three commands and
     * re-registers both observables.
     */
    public void setViewModel(@Nullable MyKClipPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to the loading bit and slot 1 to the speed-text bit; any other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelField(fieldId, 0x2L);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the bit; for example, a new loading value sets
     * 0x1, which matches mask 0xd and redraws just the cover.
     */
    private boolean onChangeViewModelField(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        MyKClipPageViewModel viewModel = mViewModel;
        ActionCommand viewModelSpeedCommand = null;
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelEpisodeCommand = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String viewModelSpeedTextGet = null;

        // Commands are read without registration, so only a new view model or a full rebind
        // refreshes them.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelSpeedCommand = viewModel.getSpeedCommand();
                viewModelBackCommand = viewModel.getBackCommand();
                viewModelEpisodeCommand = viewModel.getEpisodeCommand();
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);
                // safeUnbox turns a missing field or a null value into false, so with no view
                // model or an unset loading value the cover is GONE.
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSpeedText = null;
                if (viewModel != null) {
                    viewModelSpeedText = viewModel.getSpeedText();
                }
                // Pointing slot 1 at the current field routes its later changes to onFieldChange;
                // null drops the previous listener.
                updateRegistration(1, viewModelSpeedText);
                if (viewModelSpeedText != null) {
                    viewModelSpeedTextGet = viewModelSpeedText.get();
                }
        }
        // All views are written after all values are read, each under the mask that read its
        // value.
        if ((dirtyFlags & 0xcL) != 0) {
            SelectionBindingAdapter.bindCommand(this.tvSpeed, viewModelSpeedCommand, false);
            SelectionBindingAdapter.bindCommand(this.ivBack, viewModelBackCommand, false);
            SelectionBindingAdapter.bindCommand(this.tvEpisode, viewModelEpisodeCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSpeed, viewModelSpeedTextGet);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.speedText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
