/*
 * Data-binding base for one search result row: the constructor takes nine views that are already
 * resolved, plus the binding component, root and local field count. It hands the last three to
 * ViewDataBinding and keeps the views in public final fields that callers reach directly. The
 * model is supplied through the abstract setViewModel, which a concrete subclass implements.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

import aam.ecn.seekitem.ItemMySeekResultViewModel;

/**
 * Base type that holds the views of the variety search result row and the view model a concrete binding renders.
 */
public abstract class ItemMySeekResultVarietyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView commandView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public ItemMySeekResultViewModel mViewModel;

  public ItemMySeekResultVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView posterImage,
      RelativeLayout rlTop,
      TextView titleView,
      TextView durationText,
      TextView descriptionText,
      TextView summaryText,
      TextView commandView,
      TextView nameText,
      TextView subtitleText) {
    // Java requires the super call to come first; the views are assigned only after
    // ViewDataBinding has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rlTop = rlTop;
    this.titleView = titleView;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.summaryText = summaryText;
    this.commandView = commandView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  /**
   * Takes null as well as a model; how the value is stored and the views refreshed is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ItemMySeekResultViewModel viewModel);
}
