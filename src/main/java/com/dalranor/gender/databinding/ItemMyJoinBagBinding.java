/*
 * Holds the check mark, cover image and name text of a collection row, plus the bindable
 * ItemBinding view model. A concrete subclass passes these views in from the inflated layout and
 * renders the model's selection, edit mode, cover, name and command into them.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A collection row: selection mark, cover and name.
 */
public abstract class ItemMyJoinBagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkView;

  @NonNull
  public final com.dalranor.gender.widget.image.RoundedImageView coverView;

  @NonNull
  public final android.widget.TextView nameText;

  @Bindable
  public app.common.item.ItemBinding mViewModel;

  public ItemMyJoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkView, com.dalranor.gender.widget.image.RoundedImageView coverView, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.coverView = coverView;
    this.nameText = nameText;
  }
}
