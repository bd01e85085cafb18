/*
 * Abstract base for this dialog's binding: it holds the two views found by id and the bindable
 * model, and leaves setModel to the subclass, which must store the model and request a rebind.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOwnSettingQsnBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvMessage;
    // variables
    @Bindable
    public com.dalranor.gender.combineui.own.set.MySetUpViewModel model;

    /**
     * constructor
     */
    public DialogOwnSettingQsnBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout llContent
        , TextView tvMessage
    ) {
        // The implementation passes 0 here, as it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.tvMessage = tvMessage;
    }
    //getters, setters && abstract methods

    public abstract void setModel(@Nullable com.dalranor.gender.combineui.own.set.MySetUpViewModel model);

}
