package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the "guess you like" heading row; its text is fixed in the layout.
 */
public abstract class ItemIndexRecommMultipleGusslikeTitleBinding extends ViewDataBinding {
    @Bindable
    public com.dalranor.gender.combineui.index.index.recomm.GuessLikeTitleItem mViewModel;

    public ItemIndexRecommMultipleGusslikeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
