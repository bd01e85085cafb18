/*
 * Declares the base binding for a hot list item: it holds the poster image view and a bindable
 * view model reference, and leaves the observable-field count to the subclass constructor.
 */
package com.dalranor.gender.databinding;

import app.core.viewmodel.ListItemHotViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemIndexRecommListItemHotBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView posterImage;
    @Bindable
    public ListItemHotViewModel mViewModel;

    public ItemIndexRecommListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView posterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
    }
}
