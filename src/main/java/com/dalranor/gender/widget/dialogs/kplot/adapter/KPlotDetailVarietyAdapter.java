/*
 * Shows each episode as a row with its title, plus its description when it has one. The row's
 * colour and play mark follow the check flag stored on the episode. updateItems replaces the held
 * list, rewrites the check flags and redraws every row. A tap passes the row's position to the
 * listener.
 */
package com.dalranor.gender.widget.dialogs.kplot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.videodetail.VideoDetailBean;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

/**
 * The episode list of a variety show in the episode popup: one wide row per issue, showing its
 * title; the checked row is highlighted and marked as playing.
 */
public class KPlotDetailVarietyAdapter extends RecyclerView.Adapter<KPlotDetailVarietyAdapter.VarietyViewHolder> {

    public List<VideoDetailBean> items;
    public final LayoutInflater inflater;
    public Context context;
    public String title;
    public OnItemClickListener listener;

    public KPlotDetailVarietyAdapter(Context context, List<VideoDetailBean> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps newItems itself and writes check flags into its items; a negative position leaves the
     * flags as they are.
     */
    public void updateItems(List<VideoDetailBean> newItems, int position) {
        // Keeps the caller's list object itself, so changes the caller later makes to it show
        // after the next redraw.
        items = newItems;
        // Example: position 2 on four items checks only the third item. Position 5 on four items
        // unchecks all of them.
        if (position >= 0) {
            for (int i = 0; i < newItems.size(); i++) {
                newItems.get(i).setCheck(position == i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VarietyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VarietyViewHolder(inflater.inflate(R.layout.item_k_plot_pop_detail_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyViewHolder holder, int position) {
        VideoDetailBean item = items.get(position);
        // Both branches set the colour and the play mark, because a recycled holder keeps the last
        // item's look.
        if (item.isCheck()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
            holder.playIcon.setVisibility(View.GONE);
        }
        String desc = item.getTitle_desc();
        // Example: title "Ep 3" with description "Guest" shows "Ep 3  Guest". A null or empty
        // description shows just "Ep 3".
        holder.name.setText(desc == null || desc.isEmpty() ? item.getTitle() : item.getTitle() + "  " + desc);

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Uses the position captured at bind. The listener field is read only when the
                    // tap happens, so setListener may be called after binding.
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class VarietyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickArea;
        public TextView name;
        public ImageView playIcon;

        public VarietyViewHolder(View view) {
            super(view);
            clickArea = view.findViewById(R.id.rl_click);
            name = view.findViewById(R.id.tv_name);
            playIcon = view.findViewById(R.id.iv_is_play);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
