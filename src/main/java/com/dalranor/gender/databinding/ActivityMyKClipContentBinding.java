/*
 * Declares the view fields and the view-model variable that the generated implementation fills in
 * and binds for the short-video page layout.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.kclip.viewModel.MyKClipPageViewModel;

/**
 * The short-video page: the vertical clip list, the loading cover, the speed and episode buttons
 * (the episode list drops below viewAnchor) and back.
 */
public abstract class ActivityMyKClipContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final View viewAnchor;

  /**
   * The implementation's setViewModel assigns this and also marks the binding dirty and schedules
   * a rebind; assigning the field directly skips both.
   */
  @Bindable
  public MyKClipPageViewModel mViewModel;

  /**
   * The subclass picks each view out of its mapped slot array and passes it here; _localFieldCount
   * is the number of observer slots it may register.
   */
  public ActivityMyKClipContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingView, TextView tvSpeed, ImageView ivBack, RecyclerView recyclerView,
      TextView tvEpisode, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tvSpeed = tvSpeed;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEpisode = tvEpisode;
    this.viewAnchor = viewAnchor;
  }
}
