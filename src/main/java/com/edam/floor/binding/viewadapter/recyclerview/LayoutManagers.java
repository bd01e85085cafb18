package com.edam.floor.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for the bindings: each factory makes its manager once it has the RecyclerView's
 * context.
 */
public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /** Vertical list. */
    public static LayoutManagerFactory create() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }
}
