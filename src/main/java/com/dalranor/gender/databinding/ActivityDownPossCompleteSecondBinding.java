/*
 * Declares the bindable model and recycler adapter variables and the included action bar binding
 * for a layout, and the implementation supplies the view from its bindings array.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityDownPossCompleteSecondBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DownPossCompleteSecondViewModel mModel;
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    // views
    @NonNull
    public final ActionbarBackTopBinding actionbarBackTop;


    /**
     * Only the included action bar is exposed as a view. The constructor stores it and passes the
     * observed-field count on.
     */
    public ActivityDownPossCompleteSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackTopBinding actionbarBackTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBackTop = actionbarBackTop;
    }
}
