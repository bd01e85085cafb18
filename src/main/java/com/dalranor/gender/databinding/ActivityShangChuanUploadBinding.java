package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadViewModel;

/**
 * Base type that holds the views of the upload page layout and the view model a concrete binding renders.
 */
public abstract class ActivityShangChuanUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionbar;

  @Bindable
  public ShangChuanUploadViewModel mModel;

  public ActivityShangChuanUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }
}
