/*
 * Holds the records page views reached by name, meaning the included action bar binding and the
 * recycler view, along with the RiposteRecordViewModel that a concrete subclass renders into them.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback records page: toolbar, record list, empty and error texts.
 */
public abstract class ActivityRiposteiRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Read by the subclass in executeBindings. Assign it through setViewModel so that a rebind is
   * requested.
   */
  @Bindable
  public com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel mViewModel;

  public ActivityRiposteiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dalranor.gender.databinding.ActionbarBackTopBinding actionbar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
  }
}
