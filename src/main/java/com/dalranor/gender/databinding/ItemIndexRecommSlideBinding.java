/*
 * Declares the binding base for a layout holding one banner view: the constructor keeps the banner
 * reference passed in by subclasses, and the bindable view model field is left for subclass
 * setters to fill.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.BannerViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.banner.BannerView;

public abstract class ItemIndexRecommSlideBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @Bindable
  public BannerViewModel mViewModel;

  public ItemIndexRecommSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
