/*
 * Holds a LinearLayout in the public rootView field and returns that same view from getRoot, as
 * ViewBinding requires.
 */
package com.dalranor.gender.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogKPlotClingDeviceBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
