/*
 * Abstract binding base for the common channel-type item. It holds the bindable view model that
 * the generated subclass assigns in setViewModel and reads in executeBindings.
 */
package com.dalranor.gender.databinding;

import app.mvvm.viewmodel.CommonChannelTypeViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFiltrateChannelTypeCommonBinding extends ViewDataBinding {
    @Bindable public CommonChannelTypeViewModel mViewModel;

    public ItemFiltrateChannelTypeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
