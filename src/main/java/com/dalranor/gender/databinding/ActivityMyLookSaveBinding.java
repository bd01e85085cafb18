/*
 * Abstract binding base for a page built from an included toolbar binding and one RecyclerView.
 * The constructor stores both views once. The two public @Bindable fields, an adapter and a
 * MyLookSaveViewModel, are left for a concrete subclass or caller to fill and render.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the watch-history page layout and the two bindable values a concrete binding renders.
 */
public abstract class ActivityMyLookSaveBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and never assigned here, so it stays null until a subclass or caller sets it.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public MyLookSaveViewModel mViewModel;

  /**
   * The views arrive already resolved and cast; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityMyLookSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
  }
}
