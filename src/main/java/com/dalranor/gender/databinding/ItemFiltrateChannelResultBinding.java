/*
 * Holds the three views of a filtered video row: a rounded cover image and two text views. It also
 * holds the ObservableString view model that a concrete binding reads them from. Subclasses
 * implement setViewModel, while getViewModel returns whatever was last stored, or null before any
 * call.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_filtrate_channel_result: a filtered video (cover, name, remarks).
 */
public abstract class ItemFiltrateChannelResultBinding extends ViewDataBinding {
    @NonNull
    public final com.dalranor.gender.widget.image.RoundedImageView coverImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView remarksText;

    /**
     * Written by the subclass's setViewModel and marked bindable, so the same id can be announced
     * through notifyPropertyChanged when it changes.
     */
    @Bindable
    protected lib.common.viewmodel.ObservableString mViewModel;

    protected ItemFiltrateChannelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dalranor.gender.widget.image.RoundedImageView coverImage,
        android.widget.TextView nameText,
        android.widget.TextView remarksText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coverImage = coverImage;
      this.nameText = nameText;
      this.remarksText = remarksText;
    }

    public abstract void setViewModel(@Nullable lib.common.viewmodel.ObservableString viewModel);

    @Nullable
    public lib.common.viewmodel.ObservableString getViewModel() {
        return mViewModel;
    }
}
