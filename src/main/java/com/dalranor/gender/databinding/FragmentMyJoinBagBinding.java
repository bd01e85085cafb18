/*
 * The constructor hands the binding component, root view and count of observed fields to
 * ViewDataBinding, then keeps the three views it receives so callers can reach them without a
 * lookup. Two public bindable fields hold the adapter and view model for a subclass to render.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBagViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the join-bag list layout and the two bindable values a concrete binding renders.
 */
public abstract class FragmentMyJoinBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * A plain public field, so assigning it here does not by itself request a rebind.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public MyJoinBagViewModel mViewModel;

  /**
   * The views arrive already located by the caller and are stored unchanged.
   */
  public FragmentMyJoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading,
      RecyclerView recyclerView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
