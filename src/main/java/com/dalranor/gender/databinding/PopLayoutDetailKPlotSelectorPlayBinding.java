/*
 * ViewBinding holding a RelativeLayout root; getRoot returns the public rootView field, with no
 * views looked up and no constructor to set it.
 */
package com.dalranor.gender.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class PopLayoutDetailKPlotSelectorPlayBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
