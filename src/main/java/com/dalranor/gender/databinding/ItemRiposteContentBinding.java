/*
 * Declares a row binding with no fixed view fields and a bindable RiposteViewModel field that the
 * concrete subclass sets and binds from.
 */
package com.dalranor.gender.databinding;

import mvvm.ui.riposte.RiposteViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRiposteContentBinding extends ViewDataBinding {
  @Bindable
  public RiposteViewModel mViewModel;

  public ItemRiposteContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
