/*
 * Abstract binding for a layout whose only named view is a VideoPlayerView, plus a bindable
 * view-model slot that a subclass fills. The constructor passes the local field count up and
 * stores the player as given.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteViewModel;
import com.calmelia.mnty.widget.VideoPlayerView;

public abstract class ActivityMyDownPossLookCompleteBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerView videoPlayer;

  @Bindable
  public MyDownPossLookCompleteViewModel mViewModel;

  public ActivityMyDownPossLookCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
