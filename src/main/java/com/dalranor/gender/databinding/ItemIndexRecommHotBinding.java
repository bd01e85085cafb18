package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.viewmodel.IndexRecommHotViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the recommended hot module row and the two bindable values a concrete binding renders.
 */
public abstract class ItemIndexRecommHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moduleNameText;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public IndexRecommHotViewModel mViewModel;

  public ItemIndexRecommHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView moduleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.moduleNameText = moduleNameText;
  }
}
