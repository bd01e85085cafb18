/*
 * Exposes the RelativeLayout in public rootLayout as the ViewBinding root; getRoot returns that
 * field unchanged.
 */
package com.dalranor.gender.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopMyGxUtilBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
