/*
 * Declares the binding for a list item layout: a rounded image, a container and a bindable
 * ChartsItemViewModel item.
 */
package com.dalranor.gender.databinding;

import common.mvvm.charts.ChartsItemViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemChartsListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @Bindable
  public ChartsItemViewModel mItem;

  @NonNull
  public final RelativeLayout container;

  public ItemChartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, RelativeLayout container) {
    // _localFieldCount is the number of observables the concrete subclass tracks, passed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}
