/*
 * Abstract data binding base that keeps a root RelativeLayout and a title TextView. A concrete
 * subclass supplies both views and its count of observed fields, which the constructor passes
 * unchanged to ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKPlotPopDetailTvSetNumCollectionBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemKPlotPopDetailTvSetNumCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
