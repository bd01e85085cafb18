/*
 * Declares the seven view references and the nullable view model field for one series result row.
 * A subclass passes in the cast views through the protected constructor and implements
 * setViewModel. getViewModel returns the model last stored, or null before any is set.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_my_seek_result_tv: one series search result.
 */
public abstract class ItemMySeekResultTvBinding extends ViewDataBinding {
    /**
     * Final and non-null: the constructor fixes each view for the life of the binding.
     */
    @NonNull
    public final com.dalranor.gender.widget.image.RoundedImageView posterImage;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView durationText;

    @Bindable
    protected aam.ecn.seekitem.ItemMySeekResultViewModel mViewModel;

    protected ItemMySeekResultTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dalranor.gender.widget.image.RoundedImageView posterImage,
        android.widget.ImageView badgeImage,
        android.widget.TextView titleText,
        android.widget.TextView summaryText,
        android.widget.TextView nameText,
        android.widget.TextView subtitleText,
        android.widget.TextView durationText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.posterImage = posterImage;
      this.badgeImage = badgeImage;
      this.titleText = titleText;
      this.summaryText = summaryText;
      this.nameText = nameText;
      this.subtitleText = subtitleText;
      this.durationText = durationText;
    }

    /**
     * Abstract so the subclass both stores the model and schedules the rebind that writes it to
     * the views.
     */
    public abstract void setViewModel(@Nullable aam.ecn.seekitem.ItemMySeekResultViewModel viewModel);

    @Nullable
    public aam.ecn.seekitem.ItemMySeekResultViewModel getViewModel() {
        return mViewModel;
    }
}
