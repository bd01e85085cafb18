/*
 * Exposes the cover image and the progress bar of an in-progress download row, plus the bindable
 * ItemIsingDownPossViewModel. The subclass passes both views in from the inflated layout, so
 * callers can reach them directly.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A downloading row: cover, name, status, progress, rate and size, with a selection overlay.
 */
public abstract class ItemMyIsDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final com.dalranor.gender.widget.image.RoundedImageView coverView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @Bindable
  public com.dalranor.gender.combineui.own.download.ing.item.ItemIsingDownPossViewModel mViewModel;

  public ItemMyIsDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalranor.gender.widget.image.RoundedImageView coverView, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.progressBar = progressBar;
  }
}
