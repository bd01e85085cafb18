/*
 * Binds a vertical list of short videos, where each row either plays a video with a title or shows
 * the shared ad view. The caller builds the adapter with a list, may later swap it with setVideos,
 * and sets adView directly. onCreateViewHolder inflates a row and VideoHolder finds its views
 * once. onBindViewHolder then looks up the bean by position and picks which container to show. The
 * same adView object may move from row to row as rows are bound.
 */
package com.dalranor.gender.combineui.kclip.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.util.StringUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.videodetail.VideoDetailBean;
import com.dalranor.gender.root.player.component.ShortTikTokView;
import com.magiccity.dragon.qxsp.R;

import java.util.List;

/**
 * video列表的Adapter
 */
final public class KClipShortListAdapter extends RecyclerView.Adapter<KClipShortListAdapter.VideoHolder> {

    public final Activity activity;
    /**
     * Read by index on every bind and by size for the item count, so it must cover every position
     * the RecyclerView asks for.
     */
    public List<? extends VideoDetailBean> videos;

    /**
     * Caches the row's child views so binding does not search the view tree again for each item.
     */
    public static final class VideoHolder extends RecyclerView.ViewHolder {

        public final TextView getTitleView() {
            return this.titleView;
        }

        public TextView titleView;

        public final FrameLayout getContainer() {
            return this.container;
        }

        public FrameLayout container;

        public final ShortTikTokView getTiktokView() {
            return this.tiktokView;
        }

        public ShortTikTokView tiktokView;

        public final void setPosition(int position) {
            this.position = position;
        }

        public final FrameLayout getAdContainer() {
            return this.adContainer;
        }

        /**
         * Overwritten on every bind, so it always holds the adapter position this holder was last
         * bound to.
         */
        public int position;

        public FrameLayout adContainer;

        /**
         * The title lookup runs inside tiktokView rather than itemView, so tiktokView must be
         * assigned before it.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            View tiktok = itemView.findViewById(R.id.tiktok_View);
            KClipShortListAdapter.VideoHolder.this.tiktokView = (ShortTikTokView) tiktok;
            View child = itemView.findViewById(R.id.fl_ad);
            KClipShortListAdapter.VideoHolder.this.adContainer = (FrameLayout) child;
            child = itemView.findViewById(com.hj.octopus.R.id.container);
            KClipShortListAdapter.VideoHolder.this.container = (FrameLayout) child;
            child = getTiktokView().findViewById(com.beizi.ad.R.id.tv_title);
            KClipShortListAdapter.VideoHolder.this.titleView = (TextView) child;
            // Storing the holder as the tag lets code that only has the row view get back to its
            // holder and position.
            itemView.setTag(KClipShortListAdapter.VideoHolder.this);
        }
    }

    @Override
    public void onBindViewHolder(KClipShortListAdapter.VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoDetailBean bean = videos.get(position);
        // Ad rows hide the content container and show the ad container; content rows do the
        // reverse. Both are set every time because a recycled holder may last have shown the other
        // kind.
        if (bean.isView()) {
            holder.getContainer().setVisibility(View.GONE);
            holder.getAdContainer().setVisibility(View.VISIBLE);
            // There is one shared adView, and it is shown only when the bean also reports
            // isLoadDraw. addView rejects a child that is already attached, so it first leaves the
            // row that showed it before.
            if (bean.isLoadDraw() && adView !=null){
                ViewGroup adContainer = holder.getAdContainer();
                // Clears anything a previous bind left in this recycled container before the
                // shared view is added.
                adContainer.removeAllViews();
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adContainer.addView(adView);
            }
        } else {
            holder.getContainer().setVisibility(View.VISIBLE);
            holder.getAdContainer().setVisibility(View.GONE);
            // A numeric title_desc is not shown as is; the label is built from collection and
            // title instead. For example, collection 3 and title "X" give "第3集    |    X". Any
            // other title_desc is shown unchanged.
            if (StringUtils.Companion.isNumeric(bean.getTitle_desc())){
                holder.getTitleView().setText("第" + bean.getCollection() + "集    |    " + bean.getTitle());
            }else {
                holder.getTitleView().setText(bean.getTitle_desc());
            }
        }

        holder.setPosition(position);
    }

    @Override
    public KClipShortListAdapter.VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        View videoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_k_clip_content_list, parent, false);
        return new KClipShortListAdapter.VideoHolder(videoView);
    }

    /**
     * notifyDataSetChanged rebinds every visible row and computes no item diff.
     */
    public final void setVideos(List<? extends VideoDetailBean> videoBeanList) {
        videos = videoBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(KClipShortListAdapter.VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public KClipShortListAdapter(Activity activity, List<? extends VideoDetailBean> videos) {
        super();
        this.activity = activity;
        this.videos = videos;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Set from outside; rows marked isLoadDraw show nothing in their ad container while it is
     * null.
     */
    public View adView;
    public static final KClipShortListAdapter.Companion Companion = new KClipShortListAdapter.Companion((DefaultConstructorMarker)null);
}
