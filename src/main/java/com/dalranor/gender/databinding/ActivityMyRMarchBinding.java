/*
 * Holds the views of a form screen with two text fields, a submit button, two images, a wrapper
 * widget and an included toolbar, plus the view model that the layout binds to. A concrete
 * subclass supplies the inflated views through the constructor, and these final fields keep them
 * from then on.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.dl.viewmodel.MyRMarchViewModel;
import com.dalranor.gender.widget.ClearableEditTexUtil;

public abstract class ActivityMyRMarchBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTopBinding actionbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMarch;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ClearableEditTexUtil inputWrapper;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMarch;

  @Bindable
  public MyRMarchViewModel mViewModel;

  public ActivityMyRMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbar, Button btnSubmit, EditText etMarch, EditText etUnit,
      ClearableEditTexUtil inputWrapper, ImageView ivCancel, ImageView ivMarch) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.btnSubmit = btnSubmit;
    this.etMarch = etMarch;
    this.etUnit = etUnit;
    this.inputWrapper = inputWrapper;
    this.ivCancel = ivCancel;
    this.ivMarch = ivMarch;
  }
}
