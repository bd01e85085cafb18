/*
 * Serves the LinearLayout stored in public rootLayout as the ViewBinding root; getRoot hands back
 * that field unchanged.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopLayoutDetailKPlotTvSetNumBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
