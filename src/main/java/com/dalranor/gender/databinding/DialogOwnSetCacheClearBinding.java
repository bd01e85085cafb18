/*
 * Declares the cache-clear dialog's binding base: the root layout and three text views are public
 * final fields, and a bindable MySetUpViewModel is held for binding. A subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOwnSetCacheClearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * DialogOwnSetCacheClearBindingImpl.setViewModel stores the view model here before scheduling
     * a rebind. The field may be null.
     */
    @Bindable
    public com.dalranor.gender.combineui.own.set.MySetUpViewModel mViewModel;

    public DialogOwnSetCacheClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
    ) {
        // The view references are stored exactly as passed, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    public abstract void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel viewModel);

}
