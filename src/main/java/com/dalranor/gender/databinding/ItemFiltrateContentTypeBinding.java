/*
 * Abstract binding for the filter-type row, holding the bindable viewModel field that the Impl
 * subclass assigns in setViewModel and reads in executeBindings.
 */
package com.dalranor.gender.databinding;

import app.base.viewmodel.ItemFiltrateContentTypeViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFiltrateContentTypeBinding extends ViewDataBinding {
  public ItemFiltrateContentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public ItemFiltrateContentTypeViewModel viewModel;
}
