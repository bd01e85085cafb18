/*
 * Hands out layout manager factories: the no-argument methods each return a vertical list factory
 * from LayoutManagers.create, and the int versions a grid.
 */
package com.edam.floor.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Layout manager factories named as the bindings call them.
 */
public class RecyclerViewAdapters {

    /** Vertical list. */
    public static LayoutManagers.LayoutManagerFactory createLayoutManager() {
        return LayoutManagers.create();
    }

    public static LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return LayoutManagers.create();
    }

    public static LayoutManagers.LayoutManagerFactory layoutManager() {
        return LayoutManagers.create();
    }

    /** Grid of {@code spanCount} columns. */
    public static LayoutManagers.LayoutManagerFactory createLayoutManager(final int spanCount) {
        // Makes a new GridLayoutManager per call with the view's context; a spanCount below 1
        // makes GridLayoutManager throw.
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public static LayoutManagers.LayoutManagerFactory createGridLayout(int spanCount) {
        return createLayoutManager(spanCount);
    }
}
