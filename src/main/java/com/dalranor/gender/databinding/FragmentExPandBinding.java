/*
 * Holds the typed views of an expandable item layout: two icons, two containers and four text
 * views, plus the bindable view model. A generated subclass fills it through the constructor and
 * reacts when viewModel is set.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.expand.ExPandViewModel;

public abstract class FragmentExPandBinding extends ViewDataBinding {

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @Bindable
    public ExPandViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments are stored in the order given, unchecked.
     */
    public FragmentExPandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView expandIcon, ImageView arrowIcon, LinearLayout expandLayout, LinearLayout titleLayout, TextView subtitleText, TextView titleText, TextView valueText, TextView countText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.expandIcon = expandIcon;
        this.arrowIcon = arrowIcon;
        this.expandLayout = expandLayout;
        this.titleLayout = titleLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.countText = countText;
    }
}
