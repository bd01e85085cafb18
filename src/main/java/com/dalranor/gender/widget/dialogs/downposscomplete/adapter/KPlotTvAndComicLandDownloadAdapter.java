/*
 * Shows downloaded video entries as numbered, selectable cells in a landscape dialog. Exactly the
 * entries whose check flag is set are drawn as current. onBindViewHolder reads each entity's check
 * flag and collection value to style and label its cell, and sends taps on the cell's click area
 * to an optional listener as a position. selectPosition swaps in a list, checks one index, clears
 * the rest and redraws every cell. The check flag stored on the entities is therefore the only
 * selection state.
 */
package com.dalranor.gender.widget.dialogs.downposscomplete.adapter;

import app.common.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

public class KPlotTvAndComicLandDownloadAdapter extends RecyclerView.Adapter<KPlotTvAndComicLandDownloadAdapter.TvComicViewHolder> {
    public Context context;
    public List<VideoDownloadEntity> entities;
    public final LayoutInflater inflater;
    public OnTvComicItemClickListener itemClickListener;

    public KPlotTvAndComicLandDownloadAdapter(Context context, List<VideoDownloadEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvComicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TvComicViewHolder(inflater.inflate(R.layout.item_pop_k_plot_land_tv_set_num, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TvComicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both branches set the background, text colour and icon visibility, because a recycled
        // holder otherwise keeps the styling of the entry it showed before.
        if (entities.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_k_plot_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIconView.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_k_plot_video_is_play).into(holder.playIconView);
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_k_plot_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            holder.playIconView.setVisibility(View.GONE);
        }
        // Appending an empty string turns the collection value into text, so a value of 3 shows as
        // "3". When this test fails, nothing is written, and a recycled cell keeps its earlier
        // label.
        if (!StringUtils.isEmpty(entities.get(position).getCollection() + "")) {
            holder.nameView.setText(entities.get(position).getCollection() + "");
        }

        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setItemClickListener has been called; the position passed
                // is the one captured when this cell was bound.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Marks only the item at the given position as checked and refreshes the list.
     */
    public void selectPosition(List<VideoDownloadEntity> entities, int position) {
        this.entities = entities;
        // For example, position 2 in a list of four checks index 2 and clears 0, 1 and 3. A
        // position outside the list, such as -1, leaves every entry unchecked.
        for (int i = 0; i < entities.size(); i++) {
            if (position == i) {
                entities.get(i).setCheck(true);
            } else {
                entities.get(i).setCheck(false);
            }
        }
        // A full refresh is used because any number of cells may have changed their checked state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here and during binding, since both read it without a check.
        return entities.size();
    }


    /**
     * Looks up the click area, label and play icon once per inflated cell, so binding does not
     * search the layout again.
     */
    public class TvComicViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickView;
        public TextView nameView;
        public ImageView playIconView;

        public TvComicViewHolder(@NonNull View itemView) {
            super(itemView);
            clickView = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIconView = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface OnTvComicItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnTvComicItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
