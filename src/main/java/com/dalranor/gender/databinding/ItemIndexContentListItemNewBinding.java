package com.dalranor.gender.databinding;

import app.core.viewmodel.ItemViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

/**
 * Base for the new-list item binding, holding the cover view and the bound ItemViewModel.
 */
public abstract class ItemIndexContentListItemNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @Bindable
    public ItemViewModel viewModel;

    public ItemIndexContentListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage
            ) {
        // _localFieldCount passes through unchanged and sets how many observable fields get
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
