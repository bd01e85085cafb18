/*
 * Declares the views and bindable variables shared by the no-title item binding: the recycler view
 * passed in by the subclass, plus the view model and adapter fields its setters write.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.MySeekResultViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemIndexContentNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public MySeekResultViewModel mViewModel;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  public ItemIndexContentNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
