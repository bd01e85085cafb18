/*
 * Holds a list of episodes and draws each one as a cell whose colour and download mark come from
 * the download flags stored on the episode itself. All three update methods replace the held list
 * with the one passed in, change flags on its items and redraw every cell. A tap on a cell passes
 * the cell's position and its title view to the listener.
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
 * The episode grid of the download popup: each cell shows the episode's title, green while it is
 * downloading or downloaded, with the download mark on those cells.
 */
public class KPlotDetailTvAndComicDownloadAdapter extends RecyclerView.Adapter<KPlotDetailTvAndComicDownloadAdapter.DownloadViewHolder> {

    /**
     * Replaced by each update method, so the adapter shows whichever list was passed last. Flag
     * changes made on that list appear at the next redraw.
     */
    public List<VideoDetailBean> items;
    public final LayoutInflater inflater;
    public Context context;
    public OnItemClickListener listener;

    public KPlotDetailTvAndComicDownloadAdapter(Context context, List<VideoDetailBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /** Shows newItems, with the item at checkPosition checked. */
    public void setData(List<VideoDetailBean> newItems, int checkPosition) {
        items = newItems;
        // Example: checkPosition 1 on three items sets the flags to false, true, false. A position
        // outside the list clears every flag.
        for (int i = 0; i < newItems.size(); i++) {
            newItems.get(i).setCheck(checkPosition == i);
        }
        notifyDataSetChanged();
    }

    /** Marks the item at position as downloading. */
    public void setDownloading(List<VideoDetailBean> newItems, int position) {
        items = newItems;
        // An out-of-range position leaves the flags untouched but still replaces the list and
        // redraws.
        if (position >= 0 && position < newItems.size()) {
            newItems.get(position).setDownload(true);
        }
        notifyDataSetChanged();
    }

    /** Clears the download marks of the item at position (its download was cancelled). */
    public void resetDownload(List<VideoDetailBean> newItems, int position) {
        items = newItems;
        if (position >= 0 && position < newItems.size()) {
            newItems.get(position).setDownload(false);
            // Both flags are cleared, since either one alone keeps the cell green with its mark
            // shown.
            newItems.get(position).setCompleteDownload(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(inflater.inflate(R.layout.item_k_plot_pop_detail_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        VideoDetailBean item = items.get(position);
        holder.name.setText(item.getTitle());
        // A cell shows as downloaded both while its download runs and after it has finished.
        if (item.isDownload() || item.isCompleteDownload()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.stateIcon.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the colour and the mark, because a recycled holder keeps whatever
            // the last bound item left.
            holder.name.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
            holder.stateIcon.setVisibility(View.GONE);
        }
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Uses the position captured at bind. Each update method calls
                    // notifyDataSetChanged, which rebinds the cells and so refreshes this value.
                    listener.onItemClick(position, holder.name);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickArea;
        public TextView name;
        public ImageView stateIcon;

        public DownloadViewHolder(View view) {
            super(view);
            clickArea = view.findViewById(R.id.rl_click);
            name = view.findViewById(R.id.tv_name);
            stateIcon = view.findViewById(R.id.iv_download_state);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
