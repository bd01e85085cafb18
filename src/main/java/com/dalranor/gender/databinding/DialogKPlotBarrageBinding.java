/*
 * Holds the barrage dialog layout's root RelativeLayout; rootLayout stays null until assigned, and
 * getRoot returns it unchanged.
 */
package com.dalranor.gender.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogKPlotBarrageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
