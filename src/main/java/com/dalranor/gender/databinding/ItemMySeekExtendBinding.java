package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mvvm.seek.MySeekExtendViewModel;

/**
 * Base type that holds the views of the search suggestion row and the view model a concrete binding renders.
 */
public abstract class ItemMySeekExtendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @Bindable
  public MySeekExtendViewModel mViewModel;

  public ItemMySeekExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
  }
}
