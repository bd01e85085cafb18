/*
 * Abstract data-binding base for the expand page layout. It holds the included back-top action bar
 * binding, an image, two linear layouts, three texts and a bindable ExPandPageViewModel. A
 * concrete subclass passes the already-inflated views to the constructor.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.expand.activity.ExPandPageViewModel;

public abstract class ActivityExPandPageBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding toolbarBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  public ExPandPageViewModel viewModel;

  /**
   * The view references are fixed here and never reassigned, because every field is final.
   */
  public ActivityExPandPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding toolbarBinding, ImageView imageView, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
