/*
 * Exposes a RelativeLayout as a view binding root; getRoot returns whatever has been assigned to
 * the public rootLayout field.
 */
package com.dalranor.gender.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemKPlotPopDetailTvSetNumDownloadBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
