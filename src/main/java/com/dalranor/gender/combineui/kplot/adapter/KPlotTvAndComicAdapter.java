/*
 * Binds TV and comic search-result rows through the default data-binding adapter. After each bind,
 * it loads a fixed play-indicator drawable into the row's iv_is_play image with Glide. The icon is
 * the same for every item, whatever its data.
 */
package com.dalranor.gender.combineui.kplot.adapter;

import aam.ecn.ViewModels.ItemMySeekResultViewModel;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class KPlotTvAndComicAdapter extends BindingRecyclerViewAdapter {

    public Context context;

    public KPlotTvAndComicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemMySeekResultViewModel itemMySeekResultViewModel = (ItemMySeekResultViewModel) item;
        ImageView isPlayImageView = binding.getRoot().findViewById(R.id.iv_is_play);

        // Runs on every bind, including recycled rows; into() on an ImageView replaces any earlier
        // Glide load for that view.
        Glide.with(context)
                .load(R.drawable.ic_k_plot_video_is_play)
                .into(isPlayImageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
