/*
 * Holds the episode-name text view and a ListItem view model for a downloaded-episode row. A
 * concrete subclass maps the inflated layout onto nameText and renders the model into it.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A downloaded episode: its name; a tap plays it.
 */
public abstract class ItemMyIsDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @Bindable
  public base.binding.item.ListItem mViewModel;

  public ItemMyIsDownloadCompleteSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
