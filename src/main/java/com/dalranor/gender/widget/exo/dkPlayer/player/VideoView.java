/*
 * Wraps one ExoPlayer, created on the first start and drawn into a TextureView that fills this
 * view. start loads the last URL set, using the stored speed and auto-play choice. The player's
 * state and play-when-ready callbacks are mapped to this class's numbered states and sent to every
 * registered listener, and errors are forwarded too. release frees the player, so the next start
 * builds a fresh one with a new listener.
 */
package com.dalranor.gender.widget.exo.dkPlayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video player view: an ExoPlayer drawing on a TextureView, with play states numbered as
 * the clip pages read them (1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed, 6 buffering,
 * -1 error).
 */
public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;

    /** Listener of the play state and of playback errors. */
    public static class VideoStateListener {
        public void onPlayStateChanged(int playState) {
        }

        public void onError(@NonNull ExoPlaybackException error) {
        }
    }

    private final TextureView textureView;
    @Nullable
    private ExoPlayer player;
    private final List<VideoStateListener> listeners = new ArrayList<>();
    private String url;
    /**
     * Read only by start, so changing it has no effect on a clip already prepared.
     */
    private boolean autoPlay = true;
    /**
     * Stored so the speed outlives release and is applied again by the next start.
     */
    private float speed = 1f;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Creates the player lazily. Until start has made one, pause, resume and seek do nothing and
     * the position and duration getters return 0.
     */
    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoTextureView(textureView);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    switch (state) {
                        case Player.STATE_BUFFERING:
                            notifyState(STATE_BUFFERING);
                            break;
                        case Player.STATE_READY:
                            // Ready with play-when-ready set reports playing. Ready while waiting
                            // reports prepared, so with autoPlay false loading ends at
                            // STATE_PREPARED.
                            notifyState(player.getPlayWhenReady() ? STATE_PLAYING : STATE_PREPARED);
                            break;
                        case Player.STATE_ENDED:
                            notifyState(STATE_PLAYBACK_COMPLETED);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // Play and pause toggles are reported only while ready. A toggle during
                    // buffering is reported later, when the player reaches the ready state through
                    // onPlaybackStateChanged.
                    if (player.getPlaybackState() == Player.STATE_READY) {
                        notifyState(playWhenReady ? STATE_PLAYING : STATE_PAUSED);
                    }
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    notifyState(STATE_ERROR);
                    // Listeners take an ExoPlaybackException, so any other PlaybackException is
                    // wrapped as unexpected and keeps its error code.
                    ExoPlaybackException e = error instanceof ExoPlaybackException
                            ? (ExoPlaybackException) error
                            : ExoPlaybackException.createForUnexpected(new RuntimeException(error), error.errorCode);
                    // Iterating over a copy lets a listener add or remove listeners inside its
                    // callback without a ConcurrentModificationException.
                    for (VideoStateListener l : new ArrayList<>(listeners)) {
                        l.onError(e);
                    }
                }
            });
        }
        return player;
    }

    private void notifyState(int state) {
        for (VideoStateListener l : new ArrayList<>(listeners)) {
            l.onPlayStateChanged(state);
        }
    }

    public void addOnStateChangeListener(VideoStateListener listener) {
        listeners.add(listener);
    }

    public void removeOnStateChangeListener(VideoStateListener listener) {
        listeners.remove(listener);
    }

    public void clearOnStateChangeListeners() {
        listeners.clear();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The URL last set. */
    public String getUrl() {
        return url;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Prepares the URL last set; plays at once when auto-play is on. */
    public void start() {
        if (url == null) {
            return;
        }
        ExoPlayer p = player();
        p.setMediaItem(MediaItem.fromUri(url));
        p.setPlaybackSpeed(speed);
        p.prepare();
        p.setPlayWhenReady(autoPlay);
        // The player listener never reports preparing, so this call is where that state comes
        // from.
        notifyState(STATE_PREPARING);
    }

    public void resume() {
        if (player != null) {
            player.play();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Sent even when no player existed, so listeners can reset after any release.
        notifyState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    public long getVideoDuration() {
        // ExoPlayer returns a negative unset value while the duration is unknown, and clamping
        // turns it into 0.
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    public long getCurPosition() {
        // The same value as getCurrentPosition, in milliseconds.
        return getCurrentPosition();
    }

    /** Seeks to the given position. */
    public void setCurPosition(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }
}
