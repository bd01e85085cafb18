/*
 * ViewBinding for a layout whose root is a single TextView, returned by getRoot straight from the
 * public rootView field.
 */
package com.dalranor.gender.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 首页导航
 */
@SuppressWarnings("unchecked")
public final class LayoutIndexHomeTabBinding implements ViewBinding {
    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
