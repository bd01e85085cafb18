/*
 * Holds a FrameLayout in the public rootView field and returns that same view from getRoot, as
 * ViewBinding requires.
 */
package com.dalranor.gender.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMainBaseview2Binding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
