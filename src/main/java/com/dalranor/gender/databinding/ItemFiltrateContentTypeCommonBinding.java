/*
 * Abstract data binding holding a bindable FiltrateViewModel field, passing the component, root
 * view and observable field count straight to ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import aam.ecn.filtrate.FiltrateViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFiltrateContentTypeCommonBinding extends ViewDataBinding {
  public ItemFiltrateContentTypeCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public FiltrateViewModel viewModel;
}
