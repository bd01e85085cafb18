/*
 * Declares the views and bindable variables of the hot-section item layout: a RecyclerView and a
 * name TextView, plus a HotViewModel and a BindingRecyclerViewAdapter.
 * ItemIndexContentHotBindingImpl fills these fields and writes them into the views.
 */
package com.dalranor.gender.databinding;

import aam.ecn.hot.HotViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemIndexContentHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @Bindable
  public HotViewModel viewModel;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  /**
   * _localFieldCount is how many observable slots the subclass watches.
   */
  public ItemIndexContentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }
}
