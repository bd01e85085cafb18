/*
 * Abstract binding base for a result item. It exposes the avatar image and title text views passed
 * in by a generated subclass, plus the bindable item view model. The constructor stores both views
 * unchanged after passing the local observable count up.
 */
package com.dalranor.gender.databinding;

import app.base.viewmodel.ItemResultViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemFiltrateContentResultBinding extends ViewDataBinding {
    @Bindable public ItemResultViewModel item;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView titleText;

    public ItemFiltrateContentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.avatar = avatar;
        this.titleText = titleText;
    }
}
