/*
 * Abstract data binding for a dialog layout that keeps a LinearLayout and a TextView supplied by a
 * subclass, plus a bindable IsingDownPossViewModel held in mViewModel. The constructor passes the
 * binding component, root and local field count to ViewDataBinding before it stores the two views.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.download.ing.IsingDownPossViewModel;

public abstract class DialogOwnIsDownloadDeleteBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageView;

  @Bindable
  public IsingDownPossViewModel mViewModel;

  public DialogOwnIsDownloadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageView = messageView;
  }

  /**
   * The subclass implements this to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable IsingDownPossViewModel viewModel);

}
