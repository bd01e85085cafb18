/*
 * Declares the three views a data-bound row exposes: a rounded cover image, its RelativeLayout
 * container and a name label. The constructor stores them once in final fields and passes the
 * local field count straight to ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemPopKClipTvListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  public ItemPopKClipTvListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RelativeLayout contentLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }
}
