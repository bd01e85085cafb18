/*
 * Installs layout managers and item animators on a RecyclerView.
 */
package com.edam.floor.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapters.
 */
public class ViewAdapter {

    public static void bindLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        // The factory gets the view itself so it can use its context; each call installs a fresh
        // manager in place of the old one.
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        bindLayoutManager(recyclerView, factory);
    }

    public static void bindItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }
}
