/*
 * Declares the shared shape of the multiple-module row binding. The constructor stores the title
 * text view and the poster list view, already found in the inflated layout, as final fields. The
 * two bindable fields hold values that a concrete subclass sets and binds.
 */
package com.dalranor.gender.databinding;

import aam.ecn.hot.HotViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding of a recommend "multiple" module: its name and a sideways list of posters.
 */
public abstract class ItemIndexRecommMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView moduleNameText;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public HotViewModel mViewModel;

    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the Impl passes 1.
     */
    public ItemIndexRecommMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView moduleNameText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleNameText = moduleNameText;
        this.recyclerView = recyclerView;
    }
}
