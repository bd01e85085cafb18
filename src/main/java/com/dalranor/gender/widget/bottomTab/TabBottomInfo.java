/*
 * Data for one bottom tab, read by TabBottom when it draws. The type parameter named Color lets
 * colors be either hex strings or ints, which TabBottom resolves. The only constructor builds a
 * BITMAP tab, so ICON tabs need type, defaultText, selectedText and fontPath set directly.
 */
package com.dalranor.gender.widget.bottomTab;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

public class TabBottomInfo<Color> {
    public String name;
    //默认展示的文本
    public String defaultText;
    //选中的文本
    public String selectedText;
    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;

    public Color normalColor;
    public Color selectedColor;

    // 字体图标路径
    public String fontPath;

    public Class<? extends Fragment> fragmentClass;

    public TabType type;

    public enum TabType {
        BITMAP, ICON
    }

    public TabBottomInfo(String name, Bitmap normalBitmap, Bitmap selectedBitmap, Color normalColor, Color selectedColor) {
        this.name = name;
        this.normalBitmap = normalBitmap;
        this.selectedBitmap = selectedBitmap;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        type = TabType.BITMAP;
    }
}
