/*
 * Builds a full-width popup around the inflated layout and fills its RecyclerView with one row per
 * clip. Rows are data-bound: onCreateViewHolder inflates the binding, and onBindViewHolder gets it
 * back from the row view to set the title and colour. The highlighted index is the current value
 * given to the constructor and does not change while the popup exists.
 */
package com.dalranor.gender.widget.dialogs.clip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.videodetail.VideoDetailBean;
import com.dalranor.gender.databinding.ItemPopKClipTvListBinding;
import com.dalranor.gender.databinding.PopLayoutKClipSetNumBinding;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

/**
 * Episode list of the short-video page: one row (item_pop_k_clip_tv_list) a clip, the one playing
 * highlighted; a tap hands the clip's index to the page and closes the list.
 */
public class KClipDetailSetNumPop extends PopupWindow {

    public interface ItemBinding {
        void onSelect(int pos);
    }

    public final PopLayoutKClipSetNumBinding binding = new PopLayoutKClipSetNumBinding();
    public final RecyclerView listView;

    public KClipDetailSetNumPop(Context context, List<VideoDetailBean> videos, int current, ItemBinding listener) {
        super(context);
        binding.rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_layout_k_clip_set_num, null);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        listView = binding.rootLayout.findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemPopKClipTvListBinding row = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_pop_k_clip_tv_list, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // This lookup works because onCreateViewHolder inflates each row through
                // DataBindingUtil, which ties the binding to the row's root view.
                ItemPopKClipTvListBinding row = DataBindingUtil.getBinding(holder.itemView);
                row.nameText.setText(videos.get(position).getTitle());
                row.nameText.setTextColor(context.getResources().getColor(
                        position == current ? R.color.color_42BD56 : R.color.color_999999));
                row.contentLayout.setOnClickListener(v -> {
                    // The adapter position is read at tap time rather than captured at bind, so it
                    // is the row's index in videos when the tap happens. The popup closes before
                    // the listener runs.
                    dismiss();
                    listener.onSelect(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
    }
}
