package com.dalranor.gender.widget.dialogs.clip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.kplot.KPlotSetSpeedEntry;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

/**
 * 数据适配器：设置默认播放速率（弹框里的默认倍速面板）
 */
public class KClipDetailSetCASpeedAdapter extends RecyclerView.Adapter<KClipDetailSetCASpeedAdapter.ObservableString> {
    public Context context;
    public final LayoutInflater inflater;
    public List<KPlotSetSpeedEntry> entries;
    public ItemBinding listener;

    public KClipDetailSetCASpeedAdapter(Context mContext, List<KPlotSetSpeedEntry> entries) {
        this.context = mContext;
        this.entries = entries;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ObservableString onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ObservableString(inflater.inflate(R.layout.item_pop_k_clip_set_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(final ObservableString holder, final int position) {
        holder.getNameText().setText(entries.get(position).getName());

        if (entries.get(position).isSelector()) {
            holder.getNameText().setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.getNameText().setTextColor(context.getResources().getColor(com.beizi.ad.R.color.black));
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.getClickLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time; it stays correct only while every
                    // list change is followed by a notify call.
                    listener.onSelect(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // entries must not be null, or this throws.
        return this.entries.size();
    }

    /**
     * Replaces the list and marks only index pos as selected; a pos outside 0..size-1 leaves every
     * entry unselected.
     */
    public void updateSelection(List<KPlotSetSpeedEntry> entries, int pos) {
        this.entries = entries;
        for (int i = 0; i < entries.size(); i++) {
            if (pos == i) {
                entries.get(i).setSelector(true);
            } else {
                entries.get(i).setSelector(false);
            }
        }
        // A full refresh is needed so both the previously selected row and the new one get their
        // text color rebound.
        notifyDataSetChanged();
    }

    public void setListener(ItemBinding listener) {
        this.listener = listener;
    }

    public class ObservableString extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;

        public ObservableString(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
        }

        public RelativeLayout getClickLayout() {
            return clickLayout;
        }

        public TextView getNameText() {
            return nameText;
        }
    }

    public interface ItemBinding {
        void onSelect(int position);
    }
}
