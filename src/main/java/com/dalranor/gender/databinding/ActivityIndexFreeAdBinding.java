/*
 * Base for a screen with one button: holds that button plus a bindable view model and recycler
 * adapter, which subclasses fill in.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.index.free.IndexFreeAdViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityIndexFreeAdBinding extends ViewDataBinding {

    @Bindable
    public IndexFreeAdViewModel mViewModel;
    @Bindable
    public BindingRecyclerViewAdapter adapter;
    @NonNull
    public final Button adButton;

    /**
     * localFieldCount goes to ViewDataBinding; the button is stored as passed.
     */
    public ActivityIndexFreeAdBinding(Object bindingComponent, View root, int localFieldCount
        , Button adButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adButton = adButton;
    }
}
