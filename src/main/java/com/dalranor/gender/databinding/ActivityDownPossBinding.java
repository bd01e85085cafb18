/*
 * Declares the view and variable holders for the download-management screen. These are an included
 * action bar binding, two text views, a TabLayout, a ViewPager and the DownPossViewModel variable
 * that the implementation binds.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalranor.gender.combineui.own.download.DownPossViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDownPossBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DownPossViewModel mViewModel;
    // views
    @NonNull
    public final ActionbarBackTopBinding actionbarBackTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;


    /**
     * All views arrive already cast from the bindings array. This constructor only stores them and
     * forwards the observed-field count.
     */
    public ActivityDownPossBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackTopBinding actionbarBackTop, TextView titleText, TextView tipText, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBackTop = actionbarBackTop;
        this.titleText = titleText;
        this.tipText = tipText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
