/*
 * Holds the feedback page views that code reaches by name, together with the bound view model. A
 * concrete subclass supplies the logic that fills these views from mViewModel.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback page: type chips, text, word count, picture and submit button.
 */
public abstract class ActivityRiposteBinding extends ViewDataBinding {
  @NonNull
  public final com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; a direct
   * assignment to the field requests no rebind.
   */
  @Bindable
  public com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views arrive
   * here already located by the subclass constructor.
   */
  public ActivityRiposteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar, android.widget.ScrollView scrollView, android.widget.EditText editText, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.scrollView = scrollView;
    this.editText = editText;
    this.imageView = imageView;
  }
}
