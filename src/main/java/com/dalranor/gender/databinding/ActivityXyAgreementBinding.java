/*
 * Declares what the XY agreement screen's binding exposes: an included action bar binding, a
 * progress bar, a web view, and the XYAgreementViewModel held in mViewModel.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.xy.viewmodel.XYAgreementViewModel;

public abstract class ActivityXyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  public XYAgreementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the implementation needs; the three views
   * come from the bindings array it fills.
   */
  public ActivityXyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
