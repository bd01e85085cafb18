/*
 * Abstract binding for the boot-up screen. It holds a boot image and a WebView as final, non-null
 * views, plus a bindable BootUpViewModel that a subclass is left to store and apply.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.bootup.BootUpViewModel;

public abstract class ActivityBootUpBinding extends ViewDataBinding {
  public ActivityBootUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bootImage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootImage = bootImage;
    this.webView = webView;
  }

  @Bindable
  public BootUpViewModel mModel;

  @NonNull
  public final ImageView bootImage;

  @NonNull
  public final WebView webView;
}
