/*
 * Declares the view references and bindable variables for a filter screen layout. The layout has a
 * collapsing app bar with a toolbar, three RecyclerViews, a pull-to-refresh container, and several
 * text and image views. A subclass passes in the inflated views through the constructor and fills
 * the three @Bindable fields, which hold the view model and the two list adapters.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.filtrate.FiltrateChannelAdapter;
import com.dalranor.gender.combineui.filtrate.FiltrateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The class is abstract, so the ViewDataBinding methods such as executeBindings must be provided
 * by a concrete subclass.
 */
public abstract class FragmentFiltrateBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView channelList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    /**
     * Public and non-final, so it can be replaced at any time, and code that reads it should
     * expect null until it is set.
     */
    @Bindable
    public FiltrateViewModel mViewModel;

    /**
     * Adapter slot for the layout's expressions, separate from mItemAdapter.
     */
    @Bindable
    public FiltrateChannelAdapter mChannelAdapter;

    /**
     * Declared with the raw BindingRecyclerViewAdapter type, so item types are not checked at
     * compile time.
     */
    @Bindable
    public BindingRecyclerViewAdapter mItemAdapter;

    /**
     * localFieldCount is passed to ViewDataBinding to size its observable registrations. Each view
     * argument is stored exactly as given, with no null check, so the caller decides which
     * inflated view goes into which field.
     */
    public FragmentFiltrateBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, RecyclerView channelList, RecyclerView resultList, CollapsingToolbarLayout collapsingToolbar, ImageView backIcon, ImageView searchIcon, LinearLayout filterLayout, SmartRefreshLayout refreshLayout, RelativeLayout contentLayout, RecyclerView tabList, Toolbar toolbar, TextView titleText, TextView actionText, TextView emptyText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.channelList = channelList;
        this.resultList = resultList;
        this.collapsingToolbar = collapsingToolbar;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.filterLayout = filterLayout;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionText = actionText;
        this.emptyText = emptyText;
        this.divider = divider;
    }
}
