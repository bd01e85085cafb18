/*
 * Holds the views of one guess-you-like row: the rounded cover and two text views, which the
 * constructor stores once from the inflated layout. It also holds the bindable GuessLikeItem that
 * the concrete binding reads.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one "guess you like" video row: cover, name and remarks.
 */
public abstract class ItemIndexRecommMultipleGusslikeBinding extends ViewDataBinding {
    @NonNull
    public final com.dalranor.gender.widget.image.RoundedImageView coverImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView remarksText;

    /**
     * Set through the subclass's setViewModel, which also flags the change and schedules a rebind.
     */
    @Bindable
    public com.dalranor.gender.combineui.index.index.recomm.GuessLikeItem mViewModel;

    public ItemIndexRecommMultipleGusslikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dalranor.gender.widget.image.RoundedImageView coverImage,
            android.widget.TextView nameText,
            android.widget.TextView remarksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.remarksText = remarksText;
    }
}
