/*
 * A short-video page built entirely in code, with no layout file. The order of the addView calls
 * sets the drawing order: the player slot is at the bottom, the cover is above it, and the error
 * panel is on top of all. Each child is kept in a public final field so that its owner can wire
 * clicks and toggle visibility. The class registers no listeners, and showCover is the only state
 * change it makes itself.
 */
package com.dalranor.gender.root.player.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

/**
 * One page of the short-video list: the slot the player is put into while the page plays, a
 * cover, a loading mark, a play/pause button, 10 s rewind and forward buttons, an error panel with a retry button and the episode
 * title (R.id.tv_title) along the bottom.
 */
public class ShortTikTokView extends FrameLayout {

    /**
     * Added first, so it draws beneath every other child; the cover over it hides whatever is
     * placed here until showCover(false).
     */
    public final FrameLayout playerContainer;
    public final ImageView thumb;
    public final View loadingView;
    public final TextView titleView;
    public final ImageView ivPlay;
    public final LinearLayout errorLayout;
    public final TextView retryButton;
    public final TextView rewindButton;
    public final TextView forwardButton;

    public ShortTikTokView(Context context) {
        this(context, null);
    }

    public ShortTikTokView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        playerContainer = new FrameLayout(context);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(context);
        // Starts hidden, and nothing in this class shows it, so callers toggle loadingView.
        progress.setVisibility(GONE);
        loadingView = progress;
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleView = new TextView(context);
        // The id lets code holding only the page find the title with findViewById.
        titleView.setId(R.id.tv_title);
        titleView.setTextColor(Color.WHITE);
        // The padding is in raw pixels, not dp, so its size on screen changes with density; the
        // larger bottom value lifts the text off the edge.
        titleView.setPadding(24, 24, 24, 48);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ivPlay = new ImageView(context);
        // The pause icon is set up front, and this class never changes it.
        ivPlay.setImageResource(android.R.drawable.ic_media_pause);
        // It shares the bottom-end corner with the title's full-width band, and because it is
        // added later it draws above the title.
        addView(ivPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        rewindButton = new TextView(context);
        rewindButton.setText("快退10秒");
        rewindButton.setTextColor(Color.WHITE);
        addView(rewindButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        forwardButton = new TextView(context);
        forwardButton.setText("快进10秒");
        forwardButton.setTextColor(Color.WHITE);
        addView(forwardButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Added last at MATCH_PARENT, so when made visible it draws over every other child, the
        // buttons included.
        errorLayout = new LinearLayout(context);
        errorLayout.setGravity(Gravity.CENTER);
        errorLayout.setVisibility(GONE);
        retryButton = new TextView(context);
        retryButton.setText("加载失败，点击重试");
        retryButton.setTextColor(Color.WHITE);
        errorLayout.addView(retryButton);
        addView(errorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hides the cover once the page's video shows its first frame. */
    public void showCover(boolean show) {
        // GONE rather than INVISIBLE, which also frees its layout space; passing true shows it
        // again over the player slot.
        thumb.setVisibility(show ? VISIBLE : GONE);
    }
}
