/*
 * Declares the data binding base for a history content row, keeping the RoundedImageView and
 * RelativeLayout given to the constructor plus a bindable HistoryItemViewModel field. The local
 * field count goes straight to ViewDataBinding; the class is abstract, so a subclass must supply
 * the binding logic.
 */
package com.dalranor.gender.databinding;

import app.common.item.HistoryItemViewModel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemMyHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  public HistoryItemViewModel mHistoryContent;

  public ItemMyHistoryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imageView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }
}
