/*
 * Binds a VideoSetNumModel to a row made of a RelativeLayout root, a TextView and an ImageView,
 * showing the model's text, its selected state and an ad banner. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and pushes to the views only the values whose bits are set. Bit 0x1 marks a text change,
 * 0x2 a selected change, 0x4 a new model and 0x8 a full invalidation, so every refresh mask
 * includes 0x4 and 0x8.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.AdSource;
import base.binding.adapter.AdBindingAdapters;
import app.core.model.VideoSetNumModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.magiccity.dragon.qxsp.R;

public class ItemKPlotVideoSetNumBindingImpl extends ItemKPlotVideoSetNumBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll runs; all reads and
     * writes of this field happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemKPlotVideoSetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views (indices 0 to 2) into an array that the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemKPlotVideoSetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for model.text and
        // slot 1 for model.selected, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8, which every
                // mask in executeBindings includes, and all values are reread.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 (the model) is accepted; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setModel((VideoSetNumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VideoSetNumModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 is in every refresh mask, so a new model rereads text, adSource and selected and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot ids match those passed to updateRegistration; any other slot reports no
                // change.
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<java.lang.String> Model_text, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change of the whole observable; returning true lets the
            // base class schedule a rebind, and any other fieldId returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedChanged(ObservableField<java.lang.Boolean> Model_selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> modelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetViewVISIBLEVISIBLEGONE = 0;
        Drawable androidxAppCompatResourcesGetDrawableModelSelectedViewGetContextR_drawableBg_k_plot_search_tv_set_numTextViewBindingAdaptersGetDrawableTvViewGetContextR_drawableBg_k_plot_search_tv_set_num = null;
        VideoSetNumModel modelViewModel = viewModel;
        boolean modelSelectedGet = false;
        java.lang.String modelTextGet = null;
        AdSource AdSourceNull = null;
        int androidxDatabindingViewDataBindingGetColorFromResourceTvViewBlackColor42BD56 = 0;
        ObservableField<java.lang.Boolean> modelSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd: text changed, new model, or full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelViewModel != null) {
                        // read model.text
                        modelText = modelViewModel.getText();
                    }
                    // Runs even when modelText is null, so a listener left on a previous model's
                    // text is dropped; with a null model the TextView gets null text.
                    updateRegistration(0, modelText);

                    if (modelText != null) {
                        // read model.text.get()
                        modelTextGet = modelText.get();
                    }
                }


                // adSource is not observed, so it is reread only when the model is set or
                // everything is invalidated (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelViewModel != null) {
                        // read model.adSource
                        AdSourceNull = modelViewModel.getAdSource();
                    }
                }
            // Mask 0xe: selected changed, new model, or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (modelViewModel != null) {
                    // read model.selected
                    modelSelected = modelViewModel.getSelected();
                }
                updateRegistration(1, modelSelected);


                // read model.selected.get()
                modelSelectedGet = ViewDataBinding.safeUnbox(modelSelected != null ? modelSelected.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelSelectedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: selected true gives the selector background, color_42BD56 text and a
                // VISIBLE icon; false gives the plain background, black text and a GONE icon.
                if(modelSelectedGet) {
                        androidxAppCompatResourcesGetDrawableModelSelectedViewGetContextR_drawableBg_k_plot_search_tv_set_numTextViewBindingAdaptersGetDrawableTvViewGetContextR_drawableBg_k_plot_search_tv_set_num = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_k_plot_search_tv_set_num_selector);
                } else {
                        androidxAppCompatResourcesGetDrawableModelSelectedViewGetContextR_drawableBg_k_plot_search_tv_set_numTextViewBindingAdaptersGetDrawableTvViewGetContextR_drawableBg_k_plot_search_tv_set_num = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_k_plot_search_tv_set_num);
                }
                // read model.selected.get() ? @color/color_42BD56 : @color/black
                androidxDatabindingViewDataBindingGetColorFromResourceTvViewBlackColor42BD56 = getColorFromResource(mboundView1, modelSelectedGet ? R.color.color_42BD56 : com.beizi.ad.R.color.black);
                // read model.selected.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetViewVISIBLEVISIBLEGONE = modelSelectedGet ? View.VISIBLE : View.GONE;
            }

                }
        // The icon visibility, background and text color are applied together under the same mask
        // that computed them, so they always reflect one selected value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedGetViewVISIBLEVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.mboundView1, androidxAppCompatResourcesGetDrawableModelSelectedViewGetContextR_drawableBg_k_plot_search_tv_set_numTextViewBindingAdaptersGetDrawableTvViewGetContextR_drawableBg_k_plot_search_tv_set_num);
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTvViewBlackColor42BD56);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The banner is bound on the root layout only when the model is set or the binding is
            // invalidated, not on text or selected changes.
            AdBindingAdapters.bindAdBanner(this.mboundView0, AdSourceNull, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelTextGet);
        }
    }
}
