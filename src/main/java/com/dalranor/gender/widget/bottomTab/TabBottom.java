/*
 * A bottom tab cell that inflates an image view, an icon text view and a name label, then styles
 * them from a TabBottomInfo. setTabInfo must come before any selection call because updateTabStyle
 * reads tabInfo; it runs the one-time init pass in the unselected state. After that,
 * onTabSelectionChanged, driven by the owning layout, redraws only the cells that lose or gain the
 * selection. ICON tabs draw glyph text in an asset font, while BITMAP tabs swap between two
 * bitmaps.
 */
package com.dalranor.gender.widget.bottomTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.magiccity.dragon.qxsp.R;

public class TabBottom extends RelativeLayout {
    public TabBottomInfo<?> tabInfo;
    public ImageView imageView;
    public TextView iconTextView;
    public TextView nameView;

    public TabBottom(Context context) {
        this(context, null);
    }

    public TabBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTabInfo(@NonNull TabBottomInfo<?> tabInfo) {
        this.tabInfo = tabInfo;
        //初始化
        updateTabStyle(false, true);
    }

    /**
     * Casts an untyped argument, so anything that is not a TabBottomInfo throws
     * ClassCastException.
     */
    public void setTabInfo(@NonNull Object tabInfo) {
        setTabInfo((TabBottomInfo<?>) tabInfo);
    }

    public TabBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this view so the three child fields are set before any style update. It is run
     * by the three-argument constructor, which the other two constructors chain to.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.i_tab_bottom, this);
        imageView = findViewById(R.id.iv_image);
        iconTextView = findViewById(R.id.tv_icon);
        nameView = findViewById(R.id.tv_name);
    }

    @ColorInt
    public final int resolveColor(Object color) {
        if (color instanceof String) {
            return Color.parseColor((String) color);
        } else {
            return (int) color;
        }
    }

    /**
     * init is true only when called from setTabInfo. That pass sets visibility, font and name
     * once; later calls change only the glyph, bitmap and colors.
     */
    public final void updateTabStyle(boolean selected, boolean init) {
        if (tabInfo.type == TabBottomInfo.TabType.ICON) {
            if (init) {
                imageView.setVisibility(GONE);
                iconTextView.setVisibility(VISIBLE);
                //字体图标
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), tabInfo.fontPath);
                iconTextView.setTypeface(typeface);
                if (!TextUtils.isEmpty(tabInfo.name)) {
                    nameView.setText(tabInfo.name);
                }
            }
            if (selected) {
                // Falls back to defaultText when no selected glyph is given.
                iconTextView.setText(TextUtils.isEmpty(tabInfo.selectedText) ? tabInfo.defaultText : tabInfo.selectedText);
                iconTextView.setTextColor(resolveColor(tabInfo.selectedColor));
                nameView.setTextColor(resolveColor(tabInfo.selectedColor));
            } else {
                iconTextView.setText(tabInfo.defaultText);
                iconTextView.setTextColor(resolveColor(tabInfo.normalColor));
                nameView.setTextColor(resolveColor(tabInfo.normalColor));
            }
        } else if (tabInfo.type == TabBottomInfo.TabType.BITMAP) {
            if (init) {
                imageView.setVisibility(VISIBLE);
                iconTextView.setVisibility(GONE);
                if (!TextUtils.isEmpty(tabInfo.name)) {
                    nameView.setText(tabInfo.name);
                }
            }
            if (selected) {
                imageView.setImageBitmap(tabInfo.selectedBitmap);
                nameView.setTextColor(resolveColor(tabInfo.selectedColor));
            } else {
                imageView.setImageBitmap(tabInfo.normalBitmap);
                nameView.setTextColor(resolveColor(tabInfo.normalColor));
            }
        }
    }

    /**
     * Example: moving from tab A to tab B, A sees currentInfo equal to its info and draws
     * unselected, B sees nextInfo and draws selected, and every other cell returns at the first
     * check. Clicking the tab that is already selected returns at the second check.
     */
    public void onTabSelectionChanged(int currentIndex, TabBottomInfo<?> currentInfo, TabBottomInfo<?> nextInfo) {
        // 判断当前是否和tabInfo 相等
        if (currentInfo != tabInfo && nextInfo != tabInfo) return;
        if (currentInfo == nextInfo) return;
        if (currentInfo == tabInfo) {
            updateTabStyle(false, false);
        } else {
            updateTabStyle(true, false);
        }
    }

    public TabBottomInfo<?> getTabInfo() {
        return tabInfo;
    }
}
