/*
 * Holds a typed binding for a row layout made of a play-indicator image, a relative-layout root
 * and a name label; the concrete subclass passes the three views to the constructor, which stores
 * them in final fields.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopKPlotLandTvSetNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsPlay;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvName;

  public ItemPopKPlotLandTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsPlay, RelativeLayout rlMain, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsPlay = ivIsPlay;
    this.rlMain = rlMain;
    this.tvName = tvName;
  }
}
