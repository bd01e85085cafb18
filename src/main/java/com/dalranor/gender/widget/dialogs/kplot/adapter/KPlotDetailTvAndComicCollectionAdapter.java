/*
 * Shows a list of ExtraListEntry items as RecyclerView rows, each displaying the entry's extra
 * name. The checked entry is drawn in bold black and the others in normal grey. updateItems
 * replaces the list, sets the check flag on exactly the given index, and refreshes every row. A
 * tap on a row reports its index to the listener registered with setListener.
 */
package com.dalranor.gender.widget.dialogs.kplot.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beizi.ad.R;
import com.dalranor.gender.data.entry.videodetail.ExtraListEntry;

import java.util.List;

public class KPlotDetailTvAndComicCollectionAdapter extends RecyclerView.Adapter<KPlotDetailTvAndComicCollectionAdapter.CollectionViewHolder> {

    public List<ExtraListEntry> items;
    public final LayoutInflater inflater;
    public Context context;
    public OnItemClickListener listener;

    public KPlotDetailTvAndComicCollectionAdapter(Context context, List<ExtraListEntry> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Unlike the episode adapter, this method always rewrites the flags. A negative or
     * out-of-range position therefore clears them all and no row appears selected. The new list is
     * stored by reference and changed in place.
     */
    public void updateItems(List<ExtraListEntry> newItems, int position) {
        items = newItems;
        for (int i = 0; i < newItems.size(); i++) {
            if (position == i) {
                newItems.get(i).setCheck(true);
            } else {
                newItems.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(inflater.inflate(com.magiccity.dragon.qxsp.R.layout.item_k_plot_pop_detail_tv_set_num_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {

        // Colour and typeface are set in both branches because holders are recycled and would
        // otherwise keep a previous row's bold style.
        if (items.get(position).isCheck()) {
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
            holder.name.setTypeface(null, Typeface.BOLD);  // 设置文字为粗体
        } else {
            holder.name.setTextColor(context.getResources().getColor(com.magiccity.dragon.qxsp.R.color.color_999999));
            holder.name.setTypeface(null, Typeface.NORMAL); // 恢复文字为普通字体
        }

        ExtraListEntry item = items.get(position);
        holder.name.setText(item.getExtra_name());

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The index is the position from this bind, so the caller can use it with
                    // items or pass it to updateItems.
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickArea;
        public TextView name;

        public CollectionViewHolder(View view) {
            super(view);
            clickArea = view.findViewById(com.magiccity.dragon.qxsp.R.id.rl_click);
            name = view.findViewById(com.magiccity.dragon.qxsp.R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
