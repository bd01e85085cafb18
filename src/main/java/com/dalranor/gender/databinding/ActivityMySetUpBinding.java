/*
 * Abstract binding base for a settings page. Its constructor stores the included toolbar binding,
 * a version TextView and an update-mark View. Its public @Bindable mViewModel is written by the
 * subclass's setViewModel and read in its bindings.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The settings page: toolbar, version row with its update mark, and the command rows.
 */
public abstract class ActivityMySetUpBinding extends ViewDataBinding {
  @NonNull
  public final com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.view.View updateDot;

  /**
   * Public, and null until setViewModel runs.
   */
  @Bindable
  public com.dalranor.gender.combineui.own.set.MySetUpViewModel mViewModel;

  public ActivityMySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar, android.widget.TextView versionText, android.view.View updateDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.versionText = versionText;
    this.updateDot = updateDot;
  }
}
