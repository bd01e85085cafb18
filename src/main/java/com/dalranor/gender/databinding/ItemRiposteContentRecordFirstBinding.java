/*
 * Abstract binding holding a @Bindable FeedbackFirstItem viewModel; its constructor only forwards
 * to ViewDataBinding, and ItemRiposteContentRecordFirstBindingImpl supplies view lookup and
 * binding.
 */
package com.dalranor.gender.databinding;

import aam.ecn.feedback.FeedbackFirstItem;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemRiposteContentRecordFirstBinding extends ViewDataBinding {
    @Bindable
    public FeedbackFirstItem viewModel;

    public ItemRiposteContentRecordFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
