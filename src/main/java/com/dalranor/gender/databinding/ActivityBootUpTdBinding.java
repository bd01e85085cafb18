/*
 * Declares the typed holders for the ad boot-up layout: a FrameLayout container, a top ImageView
 * and the BootUpTDViewModel variable, which the implementation fills from its mapped bindings
 * array.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.bootup.ad.BootUpTDViewModel;

public abstract class ActivityBootUpTdBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BootUpTDViewModel mViewModel;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView topImage;


    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    public ActivityBootUpTdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topImage = topImage;
    }
}
