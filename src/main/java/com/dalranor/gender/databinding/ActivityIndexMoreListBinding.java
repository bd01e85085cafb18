/*
 * Holds final references to an included action bar binding, a back-to-top image, a
 * SmartRefreshLayout, a RecyclerView and a title TextView. It also holds bindable adapter and view
 * model fields for a concrete subclass to fill and bind into those views.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.index.index.morelist.IndexMoreListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityIndexMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionBarBinding;

  @NonNull
  public final ImageView backTopImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public IndexMoreListViewModel mModel;

  /**
   * The moreList argument is stored as recyclerView. _localFieldCount goes to ViewDataBinding to
   * size its observer slots.
   */
  public ActivityIndexMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionBar, ImageView backTopImage, SmartRefreshLayout refreshLayout,
      RecyclerView moreList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBinding = actionBar;
    this.backTopImage = backTopImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = moreList;
    this.titleText = titleText;
  }
}
