/*
 * Lists downloaded video entries as selectable cells labelled by each entry's last name, for a
 * landscape dialog. The check flag on each entity decides which cells get the highlighted
 * background, green text and animated play icon. Taps on a cell's click area reach an optional
 * listener as the bound position. selectPosition replaces the list, moves the single checked flag
 * to one index and redraws all cells. It is the way the highlight changes.
 */
package com.dalranor.gender.widget.dialogs.downposscomplete.adapter;

import app.common.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

public class KPlotVarietyCompleteLandAdapter extends RecyclerView.Adapter<KPlotVarietyCompleteLandAdapter.VarietyViewHolder> {
    public Context context;
    public List<VideoDownloadEntity> entities;
    public final LayoutInflater inflater;
    public OnVarietyItemClickListener itemClickListener;

    public KPlotVarietyCompleteLandAdapter(Context context, List<VideoDownloadEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VarietyViewHolder(inflater.inflate(R.layout.item_pop_down_poss_land_variety, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VarietyViewHolder holder, final int position) {
        // Every visual property is set in both branches, because recycled holders carry over the
        // look of their previous entry.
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
        // The text is cleared when the last name is empty, so a reused cell never shows the label
        // of the entry it held before.
        if (!StringUtils.isEmpty(entities.get(position).getLastName())) {
            holder.nameView.setText(entities.get(position).getLastName());
        } else {
            holder.nameView.setText("");
        }

        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until a listener is set. The index sent is the position this
                // cell had when it was last bound.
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
        // For example, position 0 in a list of three checks the first entry and clears the other
        // two. An index outside the list clears them all.
        for (int i = 0; i < entities.size(); i++) {
            if (position == i) {
                entities.get(i).setCheck(true);
            } else {
                entities.get(i).setCheck(false);
            }
        }
        // All cells are redrawn, since both the old and the new checked entries must update.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Assumes entities is non-null, as the constructor and selectPosition store it without a
        // check.
        return entities.size();
    }

    /**
     * Caches the click area, label and play icon found in the inflated variety layout for reuse on
     * every bind.
     */
    public class VarietyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickView;
        public TextView nameView;
        public ImageView playIconView;

        public VarietyViewHolder(@NonNull View itemView) {
            super(itemView);
            clickView = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIconView = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface OnVarietyItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnVarietyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
