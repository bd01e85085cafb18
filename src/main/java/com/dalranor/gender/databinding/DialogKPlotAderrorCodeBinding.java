/*
 * Declares what the KPlot error-code dialog binding exposes: a container layout and a message
 * TextView found by id, plus the KPlotDetailViewModel held in mViewModel.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;

public abstract class DialogKPlotAderrorCodeBinding extends ViewDataBinding {
  @Bindable
  public KPlotDetailViewModel mViewModel;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView messageText;

  public DialogKPlotAderrorCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.messageText = messageText;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable KPlotDetailViewModel viewModel);
}
