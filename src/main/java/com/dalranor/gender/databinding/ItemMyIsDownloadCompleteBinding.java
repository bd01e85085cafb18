/*
 * Declares the typed view fields and the bindable view model for a completed-download row. Callers
 * can reach the cover image and the check mark directly, without lookups. A concrete subclass
 * fills these fields from the inflated layout and renders the view model into them.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A completed download: cover, name, episode count, with a selection mark.
 */
public abstract class ItemMyIsDownloadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.dalranor.gender.widget.image.RoundedImageView coverView;

  @NonNull
  public final android.widget.ImageView checkView;

  @Bindable
  public com.dalranor.gender.combineui.own.download.complete.ItemDownPossCompleteViewModel mViewModel;

  public ItemMyIsDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalranor.gender.widget.image.RoundedImageView coverView, android.widget.ImageView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.checkView = checkView;
  }
}
