package com.edam.floor.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager factories under the name the chief bindings call.
 */
public class LayoutManagerFactories {

    public static LayoutManagers.LayoutManagerFactory createDefault() {
        return LayoutManagers.create();
    }

    public static LayoutManagers.LayoutManagerFactory create(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
