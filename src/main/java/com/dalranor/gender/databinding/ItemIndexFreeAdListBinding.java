/*
 * Holds the title and status text views of a free-ad row and the ItemSouYeFreeAdListViewModel that
 * a concrete binding renders. The constructor only stores the two views it is given.
 */
package com.dalranor.gender.databinding;

import common.support.freead.ItemSouYeFreeAdListViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one free-ad row: its title and its status text.
 */
public abstract class ItemIndexFreeAdListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    /**
     * Public, and written directly by the subclass's setViewModel; reading it before any call
     * gives null.
     */
    @Bindable
    public ItemSouYeFreeAdListViewModel mViewModel;

    public ItemIndexFreeAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
