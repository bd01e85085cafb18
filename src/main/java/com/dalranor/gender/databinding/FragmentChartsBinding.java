/*
 * Declares the charts fragment layout's named views and the ChartsViewModel they show. Subclasses
 * implement setViewModel to store the model and request a rebind, while getViewModel returns the
 * stored field.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_charts: chart tabs over a pager, with loading and error views.
 */
public abstract class FragmentChartsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Protected, so outside code reads it through getViewModel and changes it through
     * setViewModel. It may be null before a model is set.
     */
    @Bindable
    protected com.dalranor.gender.combineui.charts.ChartsViewModel mViewModel;

    protected FragmentChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivLoading,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivLoading = ivLoading;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel reads it from
     * there.
     */
    public abstract void setViewModel(@Nullable com.dalranor.gender.combineui.charts.ChartsViewModel viewModel);

    @Nullable
    public com.dalranor.gender.combineui.charts.ChartsViewModel getViewModel() {
        return mViewModel;
    }
}
