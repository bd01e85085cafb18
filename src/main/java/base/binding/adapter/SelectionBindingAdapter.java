/*
 * The click adapters that take a View, Command and boolean all forward to bindCommand. The
 * single-flag adapters forward to setVisible, and setTextSelected forwards to
 * setSelected(TextView, boolean). Each bindCommand call sets a new click listener, which replaces
 * the view's previous one. It also brings fresh throttle state, so a rebinding starts its
 * one-second window over.
 */
package base.binding.adapter;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import aam.ecn.command.Command;

/**
 * View binding adapters called from the bindings' executeBindings: a click runs a command, a flag
 * shows or hides a view. The same adapter is called under several method names.
 */
public class SelectionBindingAdapter {

    /**
     * Compared against elapsedRealtime, which keeps counting through wall-clock changes.
     */
    private static final long CLICK_INTERVAL = 1000L;

    /** A click runs the command; with {@code throttle} a second click within a second is dropped. */
    public static void bindCommand(View view, final Command command, final boolean throttle) {
        view.setOnClickListener(new View.OnClickListener() {
            // Per listener and zero at first, so the first click passes once the device has been
            // up more than a second.
            private long last;

            @Override
            public void onClick(View v) {
                if (throttle) {
                    long now = SystemClock.elapsedRealtime();
                    // Clicks at 5000, 5400 and 6100 ms: the first runs and sets last to 5000, the
                    // second is dropped (400 < 1000), and the third runs (1100). A dropped click
                    // does not update last, so it does not stretch the window.
                    if (now - last < CLICK_INTERVAL) {
                        return;
                    }
                    last = now;
                }
                // With a null command the click is still taken by the listener and, if throttled,
                // still stamps the time, but nothing runs.
                if (command != null) {
                    command.execute();
                }
            }
        });
    }

    public static void onClickCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setOnClickCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setOnClick(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void onClick(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bind(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindClickCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindOnClick(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindSelection(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindViewCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setOnViewClickCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setEditCommand(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindText(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setTextView(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void setTextWithFlag(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindSelected(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    public static void bindAdBanner(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    /**
     * Shares its name with the TextView overload further down. Java picks by parameter list, so
     * three arguments with a Command bind a click.
     */
    public static void setSelected(View view, Command command, boolean throttle) {
        bindCommand(view, command, throttle);
    }

    /** Shown when true, gone when false or null. */
    public static void setVisible(View view, Boolean visible) {
        // The null check comes before unboxing so a null flag hides the view instead of throwing.
        // GONE also frees the layout space, which INVISIBLE would keep.
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void isVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setShowAd(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /**
     * One of a title/subtitle pair: the chosen text is shown and selected (so a long one scrolls),
     * the other is hidden.
     */
    public static void setSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        // The primitive is boxed and never null here, so selected true shows the view and false
        // removes it.
        setVisible(view, selected);
    }

    public static void setTextSelected(TextView view, boolean selected) {
        setSelected(view, selected);
    }
}
