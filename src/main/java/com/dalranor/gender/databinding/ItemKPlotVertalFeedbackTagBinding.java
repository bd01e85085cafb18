/*
 * Exposes a LinearLayout as a view binding root; getRoot returns whatever rootLayout holds.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemKPlotVertalFeedbackTagBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
