package com.dalranor.gender.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mvvm.viewmodel.ChannelTypeViewModel;

/**
 * Base type of the filter channel chip row; it holds the view model a concrete binding renders.
 */
public abstract class ItemFiltrateChannelTypeBinding extends ViewDataBinding {
  @Bindable
  public ChannelTypeViewModel mViewModel;

  public ItemFiltrateChannelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
