/*
 * Two-line ticker that swaps messages between two TextViews every 3 seconds, sliding the outgoing
 * view up and out and the incoming one up into place. Callers must call setList before
 * startScroll. startScroll arms a Runnable that posts itself again on a Handler, and attach and
 * detach cancel or restart it while scrollEnabled stays set. Both views read from the shared
 * message list through currentIndex.
 */
package com.dalranor.gender.root.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.magiccity.dragon.qxsp.R;

import java.util.List;

public class ScrollTextUtil extends LinearLayout {
    public TextView bannerView1;
    public TextView bannerView2;

    public List<String> messages;

    public Handler handler;
    public Runnable scrollRunnable;
    public boolean flipped = false;
    public int view1Offset;
    public int bottomOffset;
    public int view2Offset;
    public int topOffset;
    public int currentIndex = 0;
    public int scrollDistance = 100; // 向上滚动的距离
    public boolean scrollEnabled = false; // 滚动是否启用的标志

    /**
     * Appends the first message to the caller's list, which must be mutable, so the last
     * transition rolls back to the start: [A, B, C] becomes [A, B, C, A]. Calling it twice with
     * the same list appends again.
     */
    public void setList(List<String> list) {
        this.messages = list;
        if (messages.size() > 1) {
            list.add(list.get(0));
        }
    }

    public List<String> getList() {
        return this.messages;
    }

    /**
     * Requires a non-empty list from setList. The scrollEnabled guard keeps repeated calls from
     * posting a second runnable, which would double the swap rate.
     */
    public void startScroll() {
        bannerView1.setText(messages.get(0));
        if (messages.size() > 1) {
            if (!scrollEnabled) {
                scrollEnabled = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            //停止滚动
            scrollEnabled = false;
            handler.removeCallbacks(scrollRunnable);
        }
    }

    public ScrollTextUtil(Context context) {
        this(context, null);

    }

    public ScrollTextUtil(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextUtil(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        bannerView1 = view.findViewById(R.id.tv_banner1);
        bannerView2 = view.findViewById(R.id.tv_banner2);
        // Handler() binds to the looper of the constructing thread, which for a view is the main
        // thread.
        handler = new Handler();
        // 创建滚动任务
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 切换到下一个TextView
                flipped = !flipped;

                //置空数据
                if (currentIndex == messages.size() - 1) {
                    currentIndex = 0;
                }

                // Each swap writes the current text into the view moving out and the next text
                // into the view moving in, with currentIndex post-incremented between the two.
                if (flipped) {
                    bannerView1.setText(messages.get(currentIndex++));
                    bannerView2.setText(messages.get(currentIndex));
                } else {
                    bannerView2.setText(messages.get(currentIndex++));
                    bannerView1.setText(messages.get(currentIndex));
                }
                // When flipped, view1 moves from 0 to -100 and view2 from 100 to 0. Otherwise
                // view1 rises from 100 to 0 and view2 from 0 to -100, so the two views swap roles
                // on each pass.
                view1Offset = flipped ? 0 : scrollDistance;
                bottomOffset = flipped ? -scrollDistance : 0;
                // 动画效果
                ObjectAnimator.ofFloat(bannerView1, "translationY", view1Offset, bottomOffset).setDuration(300).start();

                view2Offset = flipped ? scrollDistance : 0;
                topOffset = flipped ? 0 : -scrollDistance;
                // 动画效果
                ObjectAnimator.ofFloat(bannerView2, "translationY", view2Offset, topOffset).setDuration(300).start();

                // 重新启动切换任务
                handler.postDelayed(scrollRunnable, 3000);
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollEnabled) {
            // Removing first avoids a second chain of callbacks when the view is reattached with
            // scrollEnabled still true.
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // scrollEnabled is left set so that onAttachedToWindow can resume scrolling.
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
