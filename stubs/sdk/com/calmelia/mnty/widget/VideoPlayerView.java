// Stand-in for the player UI library's VideoPlayerView (com.calmelia.mnty, not served by any registry): a frame that
// shows an ExoPlayer 2.19.1 picture on a TextureView, with a small control layer (back, title, top bar slot, loading,
// error + retry, gesture panels) for the screens that host it.
package com.calmelia.mnty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.magiccity.dragon.qxsp.R;

public class VideoPlayerView extends FrameLayout {

    private final TextureView textureView;
    private final View controlLayer;
    private final FrameLayout topBarSlot;
    private final TextView titleView;
    private final View loadingLayout;
    private final View errorLayout;
    private final TextView errorText;
    private final View retryButton;
    public final View gestureFastForwardLayout;
    public final View gestureBrightnessLayout;
    public final View gestureAudioLayout;
    @Nullable
    private ExoPlayer player;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controlLayer = LayoutInflater.from(context).inflate(R.layout.simple_exo_video_player_controls_my, this, false);
        addView(controlLayer);
        topBarSlot = controlLayer.findViewById(R.id.exo_controls_top_slot);
        titleView = controlLayer.findViewById(R.id.exo_controls_title);
        loadingLayout = controlLayer.findViewById(R.id.exo_loading_layout_my);
        errorLayout = controlLayer.findViewById(R.id.exo_player_error_layout_my);
        errorText = controlLayer.findViewById(R.id.exo_player_error_tv_my);
        retryButton = controlLayer.findViewById(R.id.exo_player_error_btn_my);
        gestureFastForwardLayout = controlLayer.findViewById(R.id.exo_gesture_fast_layout_my);
        gestureBrightnessLayout = controlLayer.findViewById(R.id.exo_gesture_brightness_layout_my);
        gestureAudioLayout = controlLayer.findViewById(R.id.exo_gesture_audio_layout_my);
    }

    /** Hands the view to a player: the picture goes to this view's TextureView. */
    public void setPlayer(@Nullable ExoPlayer newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.clearVideoTextureView(textureView);
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.setVideoTextureView(textureView);
        }
    }

    @Nullable
    public ExoPlayer getPlayer() {
        return player;
    }

    public void setTitle(@Nullable String title) {
        titleView.setText(title);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Puts a caller's top bar (e.g. the exo_playback_top_my_new binding root) over the picture, in
     * place of the built-in back/title/speed row.
     */
    public void setTopBar(View bar) {
        controlLayer.findViewById(R.id.exo_controls_top_row_my).setVisibility(GONE);
        topBarSlot.removeAllViews();
        topBarSlot.addView(bar);
    }

    public void showLoading(boolean show) {
        loadingLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void showError(@Nullable String message) {
        loadingLayout.setVisibility(GONE);
        errorText.setText(message);
        errorLayout.setVisibility(VISIBLE);
    }

    public void hideError() {
        errorLayout.setVisibility(GONE);
    }

    public boolean isErrorShowing() {
        return errorLayout.getVisibility() == VISIBLE;
    }

    public void setOnRetryListener(@Nullable OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public View getControlLayer() {
        return controlLayer;
    }
}
