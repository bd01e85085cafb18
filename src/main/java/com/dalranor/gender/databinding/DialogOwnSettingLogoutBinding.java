/*
 * Declares the logout dialog's binding base: the root layout and one text view are public final
 * fields, and a bindable MySetUpViewModel is held for binding. A subclass supplies both views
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

public abstract class DialogOwnSettingLogoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvFirst;

    /**
     * Holds the last view model handed to setViewModel by an implementation, or null if none has
     * been set.
     */
    @Bindable
    public com.dalranor.gender.combineui.own.set.MySetUpViewModel mViewModel;

    public DialogOwnSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvFirst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvFirst = tvFirst;
    }

    public abstract void setViewModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel viewModel);

}
