/*
 * Holds a RecyclerView and a TextView passed in by a concrete subclass, and the bindable view
 * model that subclass renders; the remaining setup goes to ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The downloading tab: list, empty text and the select-all/delete bar.
 */
public abstract class FragmentIsingDownPossBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * Not final, unlike the views, so a setter can replace it after construction.
   */
  @Bindable
  public com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel mViewModel;

  public FragmentIsingDownPossBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
