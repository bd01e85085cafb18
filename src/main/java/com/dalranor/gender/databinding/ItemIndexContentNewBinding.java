/*
 * Declares the views and bindable variables of a layout that holds a RecyclerView and a TextView;
 * a subclass supplies the binding logic and passes the mapped views to this constructor.
 */
package com.dalranor.gender.databinding;

import aam.ecn.viewmodel.ChartsItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemIndexContentNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text1;
    // variables
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    @Bindable
    public ChartsItemViewModel mViewModel;
    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    public ItemIndexContentNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The emptyView parameter is kept under the name text1.
        this.text1 = emptyView;
    }
}
