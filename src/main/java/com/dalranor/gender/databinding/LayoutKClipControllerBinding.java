/*
 * ViewBinding over a FrameLayout root; getRoot returns the public rootView field, which callers
 * set since no constructor fills it.
 */
package com.dalranor.gender.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class LayoutKClipControllerBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
