/*
 * Declares the banner view and the bindable view model for the slide item binding; the subclass
 * supplies the banner view and writes the view model field.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.HomeVideoSlideItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.banner.BannerView;

public abstract class ItemIndexContentSlideBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @Bindable
  public HomeVideoSlideItem mViewModel;

  public ItemIndexContentSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    // Passes the observed field count through; the slide subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }
}
