/*
 * Declares the abstract binding for a new-list item layout, holding the cover image view that a
 * subclass constructor hands in and the bindable view model field.
 */
package com.dalranor.gender.databinding;

import app.ui.viewmodel.ItemIndexContentListItemNewViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemIndexContentListItemNewBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cover;
    @Bindable
    public ItemIndexContentListItemNewViewModel mViewModel;

    public ItemIndexContentListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = coverImage;
    }
}
