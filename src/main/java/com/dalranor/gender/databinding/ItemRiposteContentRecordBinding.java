package com.dalranor.gender.databinding;

import aam.ecn.feedback.RecordItem;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over start and end icon views plus a bindable RecordItem; subclasses
 * supply the views through the constructor.
 */
public abstract class ItemRiposteContentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @Bindable
  public RecordItem viewModel;

  public ItemRiposteContentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconEnd, ImageView iconStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
  }
}
