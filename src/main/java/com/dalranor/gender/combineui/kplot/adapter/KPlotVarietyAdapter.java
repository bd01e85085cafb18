/*
 * Binds variety episode rows, whose items are SetNumViewModel, through the default data-binding
 * adapter. After each bind, it loads one fixed play-indicator drawable into the row's iv_is_play
 * image with Glide, so every row shows the same icon.
 */
package com.dalranor.gender.combineui.kplot.adapter;

import app.module.viewmodel.SetNumViewModel;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class KPlotVarietyAdapter extends BindingRecyclerViewAdapter {

    public Context context;

    public KPlotVarietyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        SetNumViewModel setNumViewModel = (SetNumViewModel) item;
        ImageView booksImage = binding.getRoot().findViewById(R.id.iv_is_play);

        // Repeated on every bind; Glide drops an earlier request still pending for the same
        // recycled ImageView.
        Glide.with(context)
                .load(R.drawable.ic_k_plot_video_is_play)
                .into(booksImage);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
