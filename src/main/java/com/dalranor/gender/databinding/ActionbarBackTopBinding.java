/*
 * Abstract binding for the back-arrow top bar. It holds seven views from the layout as final,
 * non-null fields, plus one bindable ToolbarCommonViewModel, and leaves to a subclass how that
 * model is stored and pushed into those views.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;

public abstract class ActionbarBackTopBinding extends ViewDataBinding {
  /**
   * Only stores views that the caller has already located; the local field count tells the base
   * class how many observable listener slots to keep.
   */
  public ActionbarBackTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout topBar, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView titleText, TextView subtitleText, TextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backText = backText;
  }

  /**
   * The subclass reads this field when binding; assigning it directly skips the dirty marking and
   * rebind that setViewModel performs.
   */
  @Bindable
  public ToolbarCommonViewModel mViewModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView backText;

  public abstract void setViewModel(@Nullable ToolbarCommonViewModel viewModel);
}
