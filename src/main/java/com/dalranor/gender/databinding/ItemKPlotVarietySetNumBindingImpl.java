/*
 * Binds a SetNumViewModel to a selectable list item made of a container, a title, a subtitle and
 * an icon. Setting the view model or changing any of its three observable fields sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes a snapshot of those bits and reads
 * only the view model parts tied to the set bits. It re-registers the observed fields and then
 * writes to the matching views. The selected flag controls the icon's visibility, the title's
 * background and the colours of both texts, and the view command is attached to the container.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ViewCommand;
import base.binding.adapter.SelectionBindingAdapter;
import app.module.viewmodel.SetNumViewModel;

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

public class ItemKPlotVarietySetNumBindingImpl extends ItemKPlotVarietySetNumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through its binding tag, which gives
        // container 0, title 1, subtitle 2 and icon 3.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout container;

    public ItemKPlotVarietySetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemKPlotVarietySetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 subtitle, 1 selected and 2 title, the same numbering that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
        );
        // Each setTag(null) removes the binding tag that mapBindings used to find the view.
        this.iconView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 appears in every mask in executeBindings, so this one bit refreshes every
            // view on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; for any other id this returns false.
        if (5 == variableId) {
            setViewModel((SetNumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SetNumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks the view model itself as changed. Each group in executeBindings tests
            // it, so every part is read again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a new value sets bit 0x1 and true asks
        // for a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelSelected = null;
        int subtitleTextColor = 0;
        Drawable titleTextBackground = null;
        String viewModelSubtitleGet = null;
        int titleTextColor = 0;
        ObservableField<String> viewModelSubtitle = null;
        int iconViewVisibility = 0;
        ViewCommand viewModelViewCommand = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        boolean viewModelSelectedGet = false;
        // The view model is read once into a local, so the whole pass works from one model even if
        // setViewModel runs at the same time.
        SetNumViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines subtitle (0x1), view model (0x8) and rebind-all (0x10). For
            // example, a subtitle change alone (0x1) passes this test but fails the 0x18 command
            // test.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // updateRegistration moves slot 0's listener onto the current subtitle field, or
                // drops it when the field or the view model is null.
                updateRegistration(0, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // The view command is not observable, so it is read again only when the view model
            // changes or everything is rebound.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelViewCommand = viewModel.getViewCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelSelected);


                if (viewModelSelected != null) {
                    // safeUnbox turns a null Boolean into false, so a missing or unset value shows
                    // the item as unselected.
                    viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                        if (viewModelSelectedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Colours and drawables are resolved from the views' own resources on every
                // selection pass, one resource for the selected state and one for the unselected
                // state.
                subtitleTextColor = ((viewModelSelectedGet) ? (ViewDataBinding.getColorFromResource(subtitleText, R.color.color_42BD56)) : (ViewDataBinding.getColorFromResource(subtitleText, R.color.color_999999)));
                titleTextColor = ((viewModelSelectedGet) ? (ViewDataBinding.getColorFromResource(titleText, R.color.color_42BD56)) : (ViewDataBinding.getColorFromResource(titleText, com.beizi.ad.R.color.black)));
                // GONE takes the unselected icon out of the layout, so it does not just hide it
                // but also frees its space.
                iconViewVisibility = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
                titleTextBackground = (viewModelSelectedGet ? (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_k_plot_search_tv_set_num_selector)) : (AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_k_plot_search_tv_set_num)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Views are written under the same masks used to compute their values, so a view is never
        // set from a default value its group did not compute.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.iconView.setVisibility(iconViewVisibility);
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is bound on the container root, so a click anywhere on the item reaches
            // it.
            SelectionBindingAdapter.bindViewCommand(this.container, viewModelViewCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // A null subtitle field or a null view model leaves viewModelSubtitleGet null, and that
        // null is passed to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // dirty flag bits: 0x1 subtitle, 0x2 selected, 0x4 title, 0x8 view model, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
