package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The seek overlay of the player: an arrow and the position text. No data variables.
 */
public abstract class SimpleVideoFastForwardDialogMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fastImage;

  @NonNull
  public final TextView fastText;

  public SimpleVideoFastForwardDialogMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fastImage, TextView fastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastImage = fastImage;
    this.fastText = fastText;
  }
}
