/*
 * Abstract binding for the secondary boot-up screen. It holds the top image and the splash
 * container as final, non-null views, plus a bindable BootUpAnotherViewModel that the subclass
 * reads when binding.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.bootup.ad.another.BootUpAnotherViewModel;

public abstract class ActivityBootUpAnotherBinding extends ViewDataBinding {
  public ActivityBootUpAnotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.splashContainer = splashContainer;
  }

  @Bindable
  public BootUpAnotherViewModel mViewModel;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FrameLayout splashContainer;
}
