/*
 * Declares the base binding for a multiple-layout list item: a poster image view plus a bindable
 * view model reference, with the observable-field count supplied by the subclass constructor.
 */
package com.dalranor.gender.databinding;

import app.core.viewmodel.ListItemMultipleViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemIndexRecommListItemMultipleBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView posterImage;
    @Bindable
    public ListItemMultipleViewModel mViewModel;

    public ItemIndexRecommListItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView posterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
    }
}
