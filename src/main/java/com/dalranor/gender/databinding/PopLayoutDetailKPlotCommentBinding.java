/*
 * ViewBinding whose root is a LinearLayout; getRoot returns the public rootView field directly,
 * with no lookup, holding whatever was assigned.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class PopLayoutDetailKPlotCommentBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
