/*
 * Holds a RelativeLayout as a view binding's root; getRoot returns null until rootLayout is
 * assigned, since nothing here sets it.
 */
package com.dalranor.gender.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemKPlotPopDetailDownloadBinding implements ViewBinding {

  /** The root view of the ViewBinding. */
  @NonNull
  public RelativeLayout rootLayout;

  @NonNull
  @Override
  public RelativeLayout getRoot() { return rootLayout; }
}
