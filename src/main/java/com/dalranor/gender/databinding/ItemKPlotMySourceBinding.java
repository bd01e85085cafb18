/*
 * Declares a data binding for a row with a rounded avatar image inside a relative layout, plus a
 * bindable PlotMySourceViewModel field. The constructor passes the binding component, root and
 * observable-field count to ViewDataBinding and keeps both views. Subclasses implement
 * setDetailViewModel.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.PlotMySourceViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemKPlotMySourceBinding extends ViewDataBinding {

    @Bindable
    public PlotMySourceViewModel viewModel;

    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * _localFieldCount is how many observable slots the concrete subclass registers listeners in.
     */
    public ItemKPlotMySourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView avatarImage, RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
    }

    public abstract void setDetailViewModel(@Nullable PlotMySourceViewModel viewModel);
}
