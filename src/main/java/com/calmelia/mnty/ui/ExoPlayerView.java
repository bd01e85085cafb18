/*
 * Extends a player view so that touch input drives the on-screen controller, and rebinds the
 * player together with its video output and subtitle cues. A single tap without sideways drift
 * shows the controller if it is not fully visible, or hides it if it is. A second down that
 * follows a finished tap closely in time and place toggles the controller's lock manager.
 * setPlayer detaches the old player's listener and video view before it attaches the new player,
 * and must run on the main thread.
 */
package com.calmelia.mnty.ui;

import com.google.android.exoplayer2.util.Assertions;
import app.common.event.LockedMessage;
import aam.ecn.bus.ItemBinding;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class ExoPlayerView extends PlayerView {


    public static final String TAG = ExoPlayerView.class.getName();
    /**
     * Longest gap, in milliseconds, from the previous up to the next down that still counts as a
     * double tap.
     */
    public final int doubleTapTimeout = 200;
    /**
     * Copies made with MotionEvent.obtain, because the framework may reuse the event object it
     * passes in after dispatch.
     */
    public MotionEvent lastDownEvent;
    public MotionEvent lastUpEvent;
    /**
     * Set on every down and cleared by a double tap, by drift of more than 2 px, or once up or
     * cancel has handled the tap.
     */
    public boolean tapPending = true;
    public float downRawX;
    public float moveRawX;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a down means this view gets no further events of that gesture.
        if (!doubleTapEnabled) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                tapPending = true;
                // Compares the stored events of the previous gesture with this down; for example,
                // an up at 1000 ms and a down at 1150 ms give a gap of 150, which is within 200.
                if (lastUpEvent != null && lastDownEvent != null && isDoubleTap(lastDownEvent, lastUpEvent, event)) {
                    tapPending = false;
                    // The lock is toggled only when getIsLock is false; unlocking first posts a
                    // LockedMessage through ItemBinding.
                    if (controllerView != null && null != controllerView.lockManager && !controllerView.getIsLock()) {
                        if (controllerView.lockManager.isLocked()) {
                            ItemBinding.getInstance().post(new LockedMessage());
                            controllerView.lockManager.setLocked(false);
                        } else {
                            controllerView.lockManager.setLocked(true);
                        }
                    }
                }
                downRawX = event.getRawX();
                // Stored after the check, so the next down is compared with this gesture rather
                // than the earlier one.
                lastDownEvent = MotionEvent.obtain(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tapPending) {
                    moveRawX = event.getRawX();
                    // A down at rawX 100 followed by a move to 103 differs by 3, which is more
                    // than 2, so the gesture is no longer a tap.
                    if (Math.abs(moveRawX - downRawX) > 2) {
                        tapPending = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (tapPending) {
                    tapPending = false;
                    if (!controllerView.isFullyVisible()) {
                        controllerView.show();
                        updateUi(true);
                    } else {
                        if (doubleTapEnabled) {
                            controllerView.hide();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tapPending) {
                    tapPending = false;
                    if (!controllerView.isFullyVisible()) {
                        controllerView.show();
                        updateUi(true);
                    } else {
                        if (doubleTapEnabled) {
                            controllerView.hide();
                        }
                    }
                }
                // Kept so that the next down can test for a double tap against this up.
                lastUpEvent = MotionEvent.obtain(event);
                return true;
            default:
                break;
        }

        return true;
    }


    /**
     * firstUp and secondDown must lie within 100 px of each other; for example, deltas of 60 and
     * 80 give 10000, which is not below 10000, so the taps are rejected.
     */
    public final boolean isDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
        if ((secondDown.getEventTime() - firstUp.getEventTime()) > doubleTapTimeout) {
            return false;
        }
        // Both coordinates are cut to int before subtracting, and getX is relative to the view,
        // not the screen.
        int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
        int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
        return (deltaX * deltaX + deltaY * deltaY < 100 * 100);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setPlayer(Player player) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
        Assertions.checkArgument(
                player == null || player.getApplicationLooper() == Looper.getMainLooper());
        // Passing the same player again leaves everything untouched, so its listener is never
        // added twice.
        if (this.player == player) {
            return;
        }

        if (this.player != null) {
            this.player.removeListener(componentListener);
            // 27: command to set the video surface
            if (this.player.isCommandAvailable(27)) {
                if (videoView instanceof TextureView) {
                    this.player.clearVideoTextureView((TextureView) videoView);
                } else if (videoView instanceof SurfaceView) {
                    this.player.clearVideoSurfaceView((SurfaceView) videoView);
                }
            }
        }
        if (subtitleView != null) {
            // Clears the old player's subtitles before the new player supplies its own.
            subtitleView.setCues(null);
        }

        this.player = player;
        if (shouldAttachController()) {
            controllerView.setPlayer(player);
        }
        updateViews();
        resetPlayerState();
        // The controller is made visible on every real change of player, including a change to
        // null.
        setControllerVisible(true);
        if (player != null) {
            if (player.isCommandAvailable(27)) {
                if (videoView instanceof TextureView) {
                    player.setVideoTextureView((TextureView) videoView);
                } else if (videoView instanceof SurfaceView) {
                    player.setVideoSurfaceView((SurfaceView) videoView);
                }
                // The video view is attached only when the player accepts a video output.
                attachVideoView();
            }
            // 28: command to get text cues
            if (subtitleView != null && player.isCommandAvailable(28)) {
                subtitleView.setCues(player.getCurrentCues());
            }
            // The listener is registered after the surface and cues are set, and updateUi(false)
            // then runs.
            player.addListener(componentListener);
            updateUi(false);
        } else {
            // With no player, the view falls back to its cleared state.
            clearPlayer();
        }
    }

    /**
     * Give outside code access to the inherited content frame and controller fields.
     */
    public FrameLayout getContentFrameLayout() {
        return contentFrameLayout;
    }

    public PlayerControlView getControllerView() {
        return controllerView;
    }

}
