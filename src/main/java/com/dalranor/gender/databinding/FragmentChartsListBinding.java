/*
 * Declares the view references and bindable values shared by the charts list bindings; a concrete
 * subclass passes the views in through the constructor and renders mAdapter and mViewModel when
 * they change. The three view fields are final and set once, while the two bindable fields stay
 * writable so setters can replace them.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.charts.list.ChartsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the charts list layout and the two bindable values a concrete binding renders.
 */
public abstract class FragmentChartsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public ChartsListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   */
  public FragmentChartsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading,
      SmartRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }
}
