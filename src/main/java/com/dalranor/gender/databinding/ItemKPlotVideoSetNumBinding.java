/*
 * Abstract data binding base for a video set-number item that keeps the icon ImageView and a
 * bindable VideoSetNumModel. The constructor passes the local field count to ViewDataBinding and
 * stores the icon view.
 */
package com.dalranor.gender.databinding;

import app.core.model.VideoSetNumModel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKPlotVideoSetNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Unlike the mViewModel of the variety binding, this bindable field is named viewModel and holds
   * a VideoSetNumModel.
   */
  @Bindable
  public VideoSetNumModel viewModel;

  public ItemKPlotVideoSetNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
