/*
 * Declares the cache-delete dialog's binding base: the root layout and one text view are public
 * final fields, and a bindable MySetUpViewModel is held. The view lookup and the behaviour of
 * setViewModel are left to a subclass.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOwnSetCacheDeleteBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvFirst;

    /**
     * The shown implementation assigns this before marking it dirty, and executeBindings reads it
     * from here.
     */
    @Bindable
    public com.dalranor.gender.combineui.own.set.MySetUpViewModel mViewModel;

    public DialogOwnSetCacheDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvFirst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvFirst = tvFirst;
    }

    public abstract void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel viewModel);

}
