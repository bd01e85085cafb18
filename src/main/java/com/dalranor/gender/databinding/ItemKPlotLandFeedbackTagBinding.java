/*
 * Wraps a LinearLayout as the root of a view binding, and getRoot returns the rootView field.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemKPlotLandFeedbackTagBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
