/*
 * Abstract binding base for a search page. It holds six views resolved by a subclass: a search
 * field, a cancel text, two RecyclerViews, a LinearLayout and a result FrameLayout. It also keeps
 * the bound MySeekViewModel, which only the subclass's setViewModel assigns.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_my_seek: search box, hot searches, history, suggestions and the result area.
 */
public abstract class ActivityMySeekBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotList;
    @NonNull
    public final android.widget.LinearLayout historyList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView extendList;
    @NonNull
    public final android.widget.FrameLayout resultContainer;

    /**
     * Protected, so only subclasses write it. It stays null until setViewModel runs.
     */
    @Bindable
    protected com.dalranor.gender.combineui.seek.MySeekViewModel mViewModel;

    /**
     * Protected, so it is called only by a subclass that has already found and cast each view.
     */
    protected ActivityMySeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText searchEdit,
        android.widget.TextView cancelText,
        androidx.recyclerview.widget.RecyclerView hotList,
        android.widget.LinearLayout historyList,
        androidx.recyclerview.widget.RecyclerView extendList,
        android.widget.FrameLayout resultContainer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.searchEdit = searchEdit;
      this.cancelText = cancelText;
      this.hotList = hotList;
      this.historyList = historyList;
      this.extendList = extendList;
      this.resultContainer = resultContainer;
    }

    /**
     * ActivityMySeekBindingImpl implements this by storing the model, raising its view-model dirty
     * bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.dalranor.gender.combineui.seek.MySeekViewModel viewModel);

    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable
    public com.dalranor.gender.combineui.seek.MySeekViewModel getViewModel() {
        return mViewModel;
    }
}
