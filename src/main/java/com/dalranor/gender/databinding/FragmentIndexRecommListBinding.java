/*
 * Holds the views of the home recommendation list layout and two bindable variables, an adapter
 * and a view model. The constructor takes the views from a concrete subclass and stores each one
 * once in a final field. mAdapter and mViewModel start null until they are assigned.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.index.index.recomm.IndexRecommListAdapter;
import com.dalranor.gender.combineui.index.index.recomm.IndexRecommListViewModel;
import com.dalranor.gender.widget.recycleview.SouYeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 首页推荐列表 fragment
 */
public abstract class FragmentIndexRecommListBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SouYeRecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @Bindable
    public IndexRecommListAdapter mAdapter;

    @Bindable
    public IndexRecommListViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers; each view argument is stored unchanged.
     */
    public FragmentIndexRecommListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ImageView imageView, LinearLayout linearLayout, SmartRefreshLayout refreshLayout,
                                             SouYeRecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
