/*
 * Declares the data-binding base for a layout with two text views and a KPlotDetailViewModel
 * variable; the constructor calls ViewDataBinding first, then stores the views the subclass passes
 * in.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;

public abstract class SimpleExoKPlotPlayAdRewardMyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adClickText;

  @NonNull
  public final TextView adShareClickText;

  @Bindable
  public KPlotDetailViewModel mViewModel;

  public SimpleExoKPlotPlayAdRewardMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView adClickText, TextView adShareClickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClickText = adClickText;
    this.adShareClickText = adShareClickText;
  }
}
