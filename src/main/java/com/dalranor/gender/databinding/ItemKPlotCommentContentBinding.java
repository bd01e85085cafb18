package com.dalranor.gender.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aam.ecn.comment.ItemBinding;

/**
 * Base type of the comment text row; it holds the view model a concrete binding renders.
 */
public abstract class ItemKPlotCommentContentBinding extends ViewDataBinding {
  @Bindable
  public ItemBinding viewModel;

  public ItemKPlotCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
