package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.index.index.morelist.IndexMoreListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the more-list layout and the two bindable values a concrete
 * binding renders.
 */
public abstract class ActivityIndexMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionBar;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public IndexMoreListViewModel viewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. It sets how many observables can be
   * registered.
   */
  public ActivityIndexMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionBar, ImageView backTopImage, SmartRefreshLayout refreshLayout,
      RecyclerView moreList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backTopImage = backTopImage;
    this.refreshLayout = refreshLayout;
    this.moreList = moreList;
    this.titleText = titleText;
  }
}
