/*
 * Turns a touch gesture into either a drag or a click. ACTION_DOWN records the raw screen point.
 * ACTION_MOVE switches to dragging once the finger strays past the system touch slop, then shifts
 * the view by each move's delta. ACTION_UP clicks only when no drag began.
 */
package com.dalranor.gender.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag anywhere inside its parent; a touch that does not move
 * counts as a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Distance in pixels, scaled for the screen, that the finger may move before the touch counts
     * as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once set, dragging stays set until the next ACTION_DOWN, so a finger that
                // returns near its start still ends the gesture as a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Keeps the view inside its parent. Example: parent width 1080, view width
                    // 150, x 1000 and dx 20 give min(1020, 930), so x becomes 930.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                    // Resetting the start point makes the next delta relative to this move, not to
                    // the first touch.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
