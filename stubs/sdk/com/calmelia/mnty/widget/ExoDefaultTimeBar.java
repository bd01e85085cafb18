// Stand-in for the player UI library's time bar (com.calmelia.mnty, not served by any registry): ExoPlayer's DefaultTimeBar.
package com.calmelia.mnty.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ExoDefaultTimeBar extends DefaultTimeBar {

    public ExoDefaultTimeBar(Context context) {
        this(context, null);
    }

    public ExoDefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
