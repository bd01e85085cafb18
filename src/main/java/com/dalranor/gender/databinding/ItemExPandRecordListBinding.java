/*
 * Abstract binding that keeps the user and time text views given by a subclass constructor, plus a
 * protected view-model slot. Writing the model goes through the abstract setViewModel, and reading
 * it through getViewModel, which returns the field as stored and may be null.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ex_pand_record_list: one invited user (id, time).
 */
public abstract class ItemExPandRecordListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView userText;
    @NonNull
    public final android.widget.TextView timeText;

    @Bindable
    protected mvvm.base.item.RecordItemViewModel mViewModel;

    protected ItemExPandRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView userText,
        android.widget.TextView timeText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.userText = userText;
      this.timeText = timeText;
    }

    /**
     * Each subclass decides how storing the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable mvvm.base.item.RecordItemViewModel viewModel);

    @Nullable
    public mvvm.base.item.RecordItemViewModel getViewModel() {
        return mViewModel;
    }
}
