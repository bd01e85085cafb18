/*
 * Declares the data-binding base for a RelativeLayout with four AppCompatTextViews; the
 * constructor passes component, root and local field count to ViewDataBinding before storing each
 * view in its final field.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleExoKPlotPlayErrorMyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorButton;

  @NonNull
  public final AppCompatTextView errorHint;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView restartButton;

  /**
   * Besides holding the layout's root view, this field is the one whose tag the Impl clears after
   * construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public SimpleExoKPlotPlayErrorMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView errorButton, AppCompatTextView errorHint,
      AppCompatTextView errorText, AppCompatTextView restartButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButton = errorButton;
    this.errorHint = errorHint;
    this.errorText = errorText;
    this.restartButton = restartButton;
    this.rootLayout = rootLayout;
  }
}
