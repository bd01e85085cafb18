/*
 * An edit text whose clear button is whatever drawable sits in the right slot when the view is
 * created. init remembers that drawable, a text watcher re-runs updateIcon on every change to show
 * or drop it, and onTouchEvent treats an ACTION_UP inside the icon's strip as a clear. The icon is
 * captured once, in the constructor, so a right drawable set later is not used as the clear icon.
 */
package com.dalranor.gender.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose right compound drawable, when set, clears the text on tap and is shown only
 * while there is text.
 */
public class ClearableEditTexUtil extends AppCompatEditText {

    /**
     * Null when no right drawable was set at creation; the view then behaves as a plain edit text.
     */
    private Drawable clearIcon;

    public ClearableEditTexUtil(Context context) {
        super(context);
        init();
    }

    public ClearableEditTexUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditTexUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of getCompoundDrawables is the right drawable, in the order left, top, right,
        // bottom.
        clearIcon = getCompoundDrawables()[2];
        updateIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateIcon() {
        if (clearIcon == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one: text "ab" shows
        // the icon, while empty text removes it.
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is x past width - paddingRight - iconWidth; for example, width 600, padding
        // 20 and icon 40 gives x > 540.
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // The empty text fires the watcher, which hides the icon; returning true consumes the
            // up event so super never handles it.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
