/*
 * Holds the three views and the bindable view model of a hot-search row. ItemMySeekHotBindingImpl
 * looks up the views, passes them to this constructor, and fills them from mViewModel.
 */
package com.dalranor.gender.databinding;

import app.mvvm.seek.MySeekHotViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMySeekHotBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel before it requests a rebind.
     */
    @Bindable
    public MySeekHotViewModel mViewModel;

    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;

    public ItemMySeekHotBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout,
          TextView nameText, TextView contentText) {
      // The local field count is the number of observables the subclass tracks;
      // ItemMySeekHotBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.itemLayout = itemLayout;
      this.nameText = nameText;
      this.contentText = contentText;
    }
}
