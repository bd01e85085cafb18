/*
 * Holds the views of a content list layout, namely an empty-state image and text, a
 * SmartRefreshLayout and a FeedRootRecyclerView. It also holds bindable slots for the list's view
 * model and adapter, which a subclass fills.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.index.index.content.IndexContentListAdapter;
import com.dalranor.gender.combineui.index.index.content.IndexContentListViewModel;
import com.dalranor.gender.widget.recycleview.FeedRootRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIndexContentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Public, non-final slots that stay null until assigned.
     */
    @Bindable
    public IndexContentListViewModel mViewModel;

    @Bindable
    public IndexContentListAdapter mAdapter;

    public FragmentIndexContentListBinding(Object bindingComponent, View root, int localFieldCount, ImageView emptyImage, SmartRefreshLayout refreshLayout, FeedRootRecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
