/*
 * Passes each change of the ScrollView's scroll position to at most one listener, set with
 * setScrollListener.
 */
package com.dalranor.gender.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener where it has scrolled to (the video detail page's content).
 */
public class ObserveScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollChanged(ObserveScrollView view, int x, int y, int oldX, int oldY);
    }

    private ScrollListener scrollListener;

    public ObserveScrollView(Context context) {
        super(context);
    }

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The view's own scroll handling runs first, then the listener gets the view with its new
        // and old offsets.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
