/*
 * Abstract binding for a layout with an included action bar, four text views, a TabLayout and a
 * ViewPager, plus a bindable view-model slot. The constructor passes the local field count to
 * ViewDataBinding and stores each reference unchanged; a subclass supplies them.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalranor.gender.combineui.own.joinbag.MyJoinBagViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyJoinBagBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ActionbarBackTopBinding actionbar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public MyJoinBagViewModel mViewModel;

  public ActivityMyJoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTopBinding actionbar, TextView balanceText, TextView pointsText,
      TextView countText, TextView hintText, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.countText = countText;
    this.hintText = hintText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
