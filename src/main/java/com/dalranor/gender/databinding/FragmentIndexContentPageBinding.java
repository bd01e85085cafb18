/*
 * Declares the views and the bindable view model for the index content page layout, on top of the
 * data binding base class. The constructor receives the thirteen views in a fixed order, stores
 * each in a final field, and forwards the binding component, root and observable-slot count to
 * ViewDataBinding.
 */
package com.dalranor.gender.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no binding logic of its own, so setVariable, executeBindings and the other abstract
 * ViewDataBinding methods must be supplied by a concrete subclass.
 */
public abstract class FragmentIndexContentPageBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.dalranor.gender.combineui.index.index.viewmodel.IndexContentViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView imgLoading;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final com.dalranor.gender.root.utils.ScrollTextUtil scrollText;
    @NonNull
    public final android.widget.RelativeLayout vRoot;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final com.dalranor.gender.widget.viewpager.SuperViewPager vpContent;

    /**
     * Arguments must follow the declared order and types, because each one is assigned straight to
     * the field of the same name.
     */
    public FragmentIndexContentPageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView backIcon
        , android.widget.ImageView searchIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView imgLoading
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , com.dalranor.gender.root.utils.ScrollTextUtil scrollText
        , android.widget.RelativeLayout vRoot
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleText
        , android.widget.TextView tvSubtitle
        , com.dalranor.gender.widget.viewpager.SuperViewPager vpContent
    ) {
        // localFieldCount sizes the base class's observer slots, so it must cover every
        // registration id a subclass later uses.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so these view references cannot change after construction.
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.shareIcon = shareIcon;
        this.imgLoading = imgLoading;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollText = scrollText;
        this.vRoot = vRoot;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.tvSubtitle = tvSubtitle;
        this.vpContent = vpContent;
    }

}
