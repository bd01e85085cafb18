/*
 * Declares the avatar RoundedImageView and the bindable VideoDetailViewModel for a hot-list item
 * layout. The constructor passes the root and the watched-slot count to ViewDataBinding and keeps
 * the avatar view.
 */
package com.dalranor.gender.databinding;

import app.core.viewmodel.VideoDetailViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.widget.image.RoundedImageView;

public abstract class ItemIndexContentListItemHotBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarView;

  @Bindable
  public VideoDetailViewModel viewModel;

  public ItemIndexContentListItemHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}
