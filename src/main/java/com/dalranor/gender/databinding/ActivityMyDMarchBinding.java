/*
 * Abstract binding for a screen layout that keeps one final reference per named view and a
 * bindable view model. A subclass finds the views, passes them up through the constructor, and
 * writes the view model into mViewModel before rebinding.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.dl.viewmodel.MyDMarchViewModel;
import com.dalranor.gender.widget.ClearableEditTexUtil;

public abstract class ActivityMyDMarchBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ClearableEditTexUtil clearableInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bindable view-model slot. It may be null; the implementation then binds null commands and null
   * text.
   */
  @Bindable
  public MyDMarchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on. The view arguments are stored exactly as given.
   */
  public ActivityMyDMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, EditText inputText, ClearableEditTexUtil clearableInput,
      ImageView avatarImage, ImageView backImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.clearableInput = clearableInput;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
