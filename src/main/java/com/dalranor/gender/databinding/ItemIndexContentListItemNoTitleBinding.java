/*
 * Abstract binding for a list item that exposes a bindable ItemMySeekResultViewModel and a rounded
 * cover image view; a subclass supplies the binding logic.
 */
package com.dalranor.gender.databinding;

import lib.mvvm.viewmodel.ItemMySeekResultViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIndexContentListItemNoTitleBinding extends ViewDataBinding {

    @Bindable
    public ItemMySeekResultViewModel viewModel;

    /**
     * The local field count goes to ViewDataBinding, and the cover view is stored as passed.
     */
    public ItemIndexContentListItemNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalranor.gender.widget.image.RoundedImageView cover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }

    @NonNull
    public final com.dalranor.gender.widget.image.RoundedImageView cover;
}
