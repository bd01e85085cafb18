/*
 * Shows a list of VideoDetailBean entries as RecyclerView rows that each display the entry's
 * title. The one entry whose check flag is set gets a highlighted background, green text and a
 * play icon loaded with Glide. updateItems swaps in a new list, optionally moves the check flag to
 * one index, and redraws every row. A tap on a row's click area reports that row's index to the
 * listener set through setListener, and the caller can pass that index back to updateItems.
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

import com.bumptech.glide.Glide;
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

public class KPlotDetailTvAndComicAdapter extends RecyclerView.Adapter<KPlotDetailTvAndComicAdapter.SetNumViewHolder> {

    public List<VideoDetailBean> items;
    public final LayoutInflater inflater;
    public Context context;
    public OnItemClickListener listener;

    public KPlotDetailTvAndComicAdapter(Context context, List<VideoDetailBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is held by reference and its flags are changed in place. A negative position leaves
     * the existing flags untouched. Otherwise only the matching index is checked: position 2 in a
     * five-item list checks index 2 and clears 0, 1, 3 and 4. A position past the end clears every
     * flag.
     */
    public void updateItems(List<VideoDetailBean> newItems, int position) {
        items = newItems;
        if (position >= 0) {
            for (int i = 0; i < newItems.size(); i++) {
                if (position == i) {
                    newItems.get(i).setCheck(true);
                } else {
                    newItems.get(i).setCheck(false);
                }
            }
        }
        // Every row is rebound because any row's flag may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SetNumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetNumViewHolder(inflater.inflate(R.layout.item_k_plot_pop_detail_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(SetNumViewHolder holder, int position) {

        // Both branches set the background, text colour and icon visibility, so a recycled holder
        // never keeps the highlight of the row it showed before.
        if (items.get(position).isCheck()) {
            holder.name.setBackground(context.getResources().getDrawable(R.drawable.bg_k_plot_search_tv_set_num_selector));
            holder.name.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_k_plot_video_is_play).into(holder.playIcon);
        } else {
            holder.name.setBackground(context.getResources().getDrawable(R.drawable.bg_k_plot_search_tv_set_num));
            holder.name.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
            holder.playIcon.setVisibility(View.GONE);
        }

        VideoDetailBean item = items.get(position);
        holder.name.setText(item.getTitle());

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The index comes from the bind call, so it matches the list only while every
                    // change is followed by a rebind, as updateItems does.
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The three child views are looked up once when a row is inflated and reused on each bind.
     */
    public class SetNumViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickArea;
        public TextView name;
        public ImageView playIcon;

        public SetNumViewHolder(View view) {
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
