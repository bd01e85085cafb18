/*
 * Holds a comment row's four views, three text views and the menu layout, as final fields filled
 * once by the constructor from the subclass's mapped views. It also holds the bindable CommentItem
 * whose name, time and content the subclass renders into the texts.
 */
package com.dalranor.gender.databinding;

import aam.ecn.ViewModels.CommentItem;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A comment row: author, time, text and the "…" menu area (rl_filter). Variable 5 is the row's
 * CommentItem.
 */
public abstract class ItemKPlotCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout filterLayout;

  @Bindable
  public CommentItem mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 3.
   */
  public ItemKPlotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView timeText, TextView contentText, RelativeLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.filterLayout = filterLayout;
  }
}
