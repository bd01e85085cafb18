/*
 * Adds nothing to RecyclerView; it can be built in code or inflated from XML with attributes.
 */
package com.dalranor.gender.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home recommend list.
 */
public class SouYeRecyclerView extends RecyclerView {

    public SouYeRecyclerView(Context context) {
        super(context);
    }

    public SouYeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
