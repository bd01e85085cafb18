/*
 * Holds a LinearLayout as a view binding's root; getRoot returns null until rootLayout is
 * assigned, since nothing here sets it.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemKPlotPopDetailSelectorPlayBinding implements ViewBinding {

  /** The root view of the ViewBinding. */
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() { return rootLayout; }
}
