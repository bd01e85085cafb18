/*
 * Declares an abstract binding for a search-result list layout: six final view references,
 * assigned once in the constructor, plus bindable MySeekResultViewModel and adapter fields that
 * subclasses set and bind. The views include a SmartRefreshLayout, a RecyclerView, a loading image
 * and three text views.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.seek.result.MySeekResultViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMySeekResultBinding extends ViewDataBinding {

    @Bindable
    public MySeekResultViewModel mViewModel;
    /**
     * Holds the adapter a subclass passes to the list binding; it starts null.
     */
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    /**
     * Views are stored exactly as passed, in parameter order, after the superclass constructor has
     * run with the observer slot count.
     */
    public FragmentMySeekResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingImageView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , android.widget.TextView selectResultText
        , android.widget.TextView selectCountText
        , android.widget.TextView selectResultSummaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImageView = loadingImageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.selectResultText = selectResultText;
        this.selectCountText = selectCountText;
        this.selectResultSummaryText = selectResultSummaryText;
    }
    @NonNull
    public final ImageView loadingImageView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView selectResultText;
    @NonNull
    public final android.widget.TextView selectCountText;
    @NonNull
    public final android.widget.TextView selectResultSummaryText;
}
