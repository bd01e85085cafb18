/*
 * A FrameLayout that draws a 53dp tab bar along the bottom over its first child. setTabs keeps
 * child 0, removes the rest, then adds a background, a divider and a row of TabBottom cells.
 * Clicks go through onTabClicked to selectTab, which tells each cell and the listener about the
 * old and new selection before storing the new one in selectedInfo. adjustChildPadding pads a
 * scrolling view inside child 0 so its last items can scroll clear of the bar. setTabAlpha must be
 * called before setTabs to take effect.
 */
package com.dalranor.gender.widget.bottomTab;

import lib.common.listener.AdBannerHelper;
import aam.ecn.display.DisplayUtils;
import aam.ecn.display.ObservableString;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.List;

public class TabBottomKitLayout extends FrameLayout {
    public List<TabBottom> tabBottoms = new ArrayList<>();
    public List<TabBottomInfo<?>> tabs;
    public AdBannerHelper<TabBottomInfo<?>> listener;
    public TabBottomInfo<?> selectedInfo;
    /**
     * Applied to the background and divider only, not to the tab cells.
     */
    public float tabAlpha = 1f;//默认不透明
    /**
     * Divider height in dp; it is also subtracted from 53 to get the divider's bottom margin.
     */
    public float dividerHeight = 0.5f;
    public String dividerColor = "#dedede";

    public TabBottomKitLayout(@NonNull Context context) {
        super(context);
    }

    public TabBottomKitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBottomKitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabAlpha(float alpha) {
        this.tabAlpha = alpha;
    }

    public void setTabs(@NonNull List<TabBottomInfo<?>> tabs) {
        // An empty list leaves the current bar unchanged. This also keeps the width division below
        // from dividing by zero.
        if (tabs.isEmpty()) return;
        this.tabs = tabs;
        // Counts down to index 1 so child 0, the page content, survives, and calling setTabs again
        // does not stack a second bar.
        for (int i = getChildCount() - 1; i > 0; i--) {
            removeViewAt(i);
        }
        // With no previous selection, the next selectTab makes only the chosen cell redraw. No tab
        // looks selected until setSelectedTab or a click.
        selectedInfo = null;
        tabBottoms.clear();
        // 添加背景色
        addBackground();

        int tabHeight = DisplayUtils.dpToPx(53, getResources());
        //获取tab的宽度
        int tabWidth = DisplayUtils.getScreenWidth(getContext()) / tabs.size();
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setTag("TAG_TAB_BOTTOM");
        for (int i = 0; i < tabs.size(); i++) {
            final TabBottomInfo<?> tabBottomInfo = tabs.get(i);
            LayoutParams layoutParams = new LayoutParams(tabWidth, tabHeight);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.leftMargin = i * tabWidth;
            TabBottom tabBottom = new TabBottom(getContext());
            tabBottoms.add(tabBottom);
            tabBottom.setTabInfo(tabBottomInfo);
            frameLayout.addView(tabBottom, layoutParams);
            tabBottom.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选中Tab
                    TabBottomKitLayout.onTabClicked(TabBottomKitLayout.this, tabBottomInfo);
                }
            });

        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LayoutParams params = new LayoutParams(-1, -2);
        params.gravity = Gravity.BOTTOM;
        // Added before the tab row, so the child order is background, divider, then tabs, and the
        // cells draw on top.
        addDivider();
        addView(frameLayout, params);
        adjustChildPadding();
    }

    public final void adjustChildPadding() {
        // Looks for a RecyclerView, then a ScrollView, then an AbsListView inside child 0. Bottom
        // padding equal to the bar height, with clipToPadding off, lets content scroll behind the
        // bar but stop above it at the end.
        if (getChildAt(0) instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            ViewGroup findRV = ObservableString.findChildOfType(viewGroup, RecyclerView.class);
            if (findRV == null) {
                findRV = ObservableString.findChildOfType(viewGroup, ScrollView.class);
            }
            if (findRV == null) {
                findRV = ObservableString.findChildOfType(viewGroup, AbsListView.class);
            }
            if (findRV != null) {
                findRV.setPadding(0, 0, 0, DisplayUtils.dpToPx(53, getResources()));
                findRV.setClipToPadding(false);
            }
        }
    }

    public static void onTabClicked(TabBottomKitLayout layout, TabBottomInfo<?> tabBottomInfo) {
        layout.selectTab(tabBottomInfo);
    }

    public final void selectTab(@NonNull TabBottomInfo<?> tabBottomInfo) {
        for (TabBottom tabBottom : tabBottoms) {
            // Each cell gets both the previous and the new selection; indexOf gives -1 if the info
            // is not in tabs.
            tabBottom.onTabSelectionChanged(tabs.indexOf(tabBottomInfo), selectedInfo, tabBottomInfo);
        }
        if (listener != null) {
            listener.onTabSelectionChanged(tabs.indexOf(tabBottomInfo), selectedInfo, tabBottomInfo);
        }
        // Stored only after notifying, so cells and listener still see the old tab as currentInfo.
        selectedInfo = tabBottomInfo;
    }

    public final void addBackground() {
        View bgLayout = LayoutInflater.from(getContext()).inflate(R.layout.i_bottom_layout_bg, null);
        LayoutParams layoutParams = new LayoutParams(-1, DisplayUtils.dpToPx(53, getResources()));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(bgLayout, layoutParams);

        bgLayout.setAlpha(tabAlpha);
    }

    public final void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor(dividerColor));
        LayoutParams layoutParams = new LayoutParams(-1, DisplayUtils.dpToPx(dividerHeight, getResources()));
        layoutParams.gravity = Gravity.BOTTOM;
        // Example: with a 0.5dp height the margin is 52.5dp, which puts the divider on the top
        // edge of the 53dp bar.
        layoutParams.bottomMargin = DisplayUtils.dpToPx(53 - dividerHeight, getResources());
        addView(divider, layoutParams);
        divider.setAlpha(tabAlpha);
    }

    public void setSelectedTab(@NonNull TabBottomInfo<?> selectedInfo) {
        selectTab(selectedInfo);

    }


    public void setListener(AdBannerHelper<TabBottomInfo<?>> listener) {
        this.listener = listener;
    }

}
