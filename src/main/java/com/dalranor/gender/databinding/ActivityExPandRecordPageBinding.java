/*
 * Abstract base binding for the record page. It holds the included toolbar binding and the
 * empty-state text view as final fields, plus two @Bindable fields, adapter and viewModel, which a
 * subclass sets and renders.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type that holds the views of the expand-record page layout and the two bindable values a concrete binding renders.
 */
public abstract class ActivityExPandRecordPageBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding toolbarBinding;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public ExPandRecordPageViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it; both views are stored as given, with no null checks.
   */
  public ActivityExPandRecordPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding toolbarBinding,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tvEmpty = tvEmpty;
  }
}
