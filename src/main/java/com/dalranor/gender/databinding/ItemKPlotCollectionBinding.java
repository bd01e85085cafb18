/*
 * Abstract data binding base for a layout with no mapped views, holding a bindable observable
 * string item state for subclasses to set.
 */
package com.dalranor.gender.databinding;

import aam.ecn.observable.ObservableString;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKPlotCollectionBinding extends ViewDataBinding {
  @Bindable
  public ObservableString mItemState;

  public ItemKPlotCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
