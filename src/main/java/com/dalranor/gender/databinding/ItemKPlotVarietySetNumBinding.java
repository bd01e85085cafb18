/*
 * Abstract data binding base for a set-number item that holds the icon ImageView and the bindable
 * SetNumViewModel variable.
 */
package com.dalranor.gender.databinding;

import app.module.viewmodel.SetNumViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKPlotVarietySetNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Assigned by setViewModel in ItemKPlotVarietySetNumBindingImpl, which also sets dirty bit 0x8
   * and requests a rebind.
   */
  @Bindable
  public SetNumViewModel mViewModel;

  public ItemKPlotVarietySetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    // The local field count is passed on to ViewDataBinding, which sizes its listener slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
