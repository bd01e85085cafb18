/*
 * Declares the view references and bindable variables for a filterable content page: an app bar
 * with a collapsing toolbar, header and background images, three recycler views, a refresh layout,
 * a bottom bar, and title, subtitle and empty texts. Subclasses locate the views and pass them to
 * the constructor, which stores each in a final field. The view model and two adapters are
 * bindable variables that subclasses apply to these views.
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

import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageAdapter;
import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityFiltrateContentPageBinding extends ViewDataBinding {

    /**
     * These three variables start null and are filled in after construction, unlike the final view
     * fields below.
     */
    @Bindable
    public FiltrateContentPageViewModel mViewModel;
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    /**
     * A page-specific adapter type, held separately from the generic recycler adapter above.
     */
    @Bindable
    public FiltrateContentPageAdapter mPageAdapter;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;

    public ActivityFiltrateContentPageBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , RecyclerView categoryRecyclerView
        , RecyclerView filterRecyclerView
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView headerImage
        , ImageView backgroundImage
        , LinearLayout contentLayout
        , SmartRefreshLayout refreshLayout
        , RelativeLayout bottomLayout
        , RecyclerView listRecyclerView
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.filterRecyclerView = filterRecyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.listRecyclerView = listRecyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
}
