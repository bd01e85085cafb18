/*
 * Holds the index page's view references and its bindable IndexPageViewModel, all set once through
 * the constructor by a subclass. The page has a toolbar with back and refresh images and two
 * titles, a tab view, a bottom tab layout and a draggable floating button.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.index.viewmodel.IndexPageViewModel;
import com.dalranor.gender.widget.DragFloatActionButton;
import com.dalranor.gender.widget.bottomTab.TabBottomKitLayout;
import com.dalranor.gender.widget.bottomTab.tab.FragmentTabView;

public abstract class ActivityIndexPageBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton floatingButton;

  @NonNull
  public final FragmentTabView tabView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TabBottomKitLayout bottomTabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleBack;

  @Bindable
  public IndexPageViewModel mViewModel;

  /**
   * Arguments are stored by position into differently named fields: backImage into imageBack,
   * firstImage into imageRefresh, titleText into textTitle and subtitleText into textTitleBack.
   * Callers must pass them in this order.
   */
  public ActivityIndexPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton floatingButton, FragmentTabView tabView, ImageView backImage,
      ImageView firstImage, ImageView secondImage, RelativeLayout toolbarLayout,
      TabBottomKitLayout bottomTabLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.tabView = tabView;
    this.imageBack = backImage;
    this.imageRefresh = firstImage;
    this.secondImage = secondImage;
    this.toolbarLayout = toolbarLayout;
    this.bottomTabLayout = bottomTabLayout;
    this.textTitle = titleText;
    this.textTitleBack = subtitleText;
  }
}
