package com.dalranor.gender.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a history-record row whose whole view is one TextView, which is returned as the binding's
 * root.
 */
public final class ItemMySeekHistoryRecordBinding implements ViewBinding {
    @NonNull
    public TextView rootText;

    @Override
    @NonNull
    public TextView getRoot() {
      return rootText;
    }
}
