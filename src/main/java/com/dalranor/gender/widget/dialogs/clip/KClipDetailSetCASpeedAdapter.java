package com.dalranor.gender.widget.dialogs.clip;

import android.content.Context;

import com.dalranor.gender.data.entry.kplot.KPlotSetSpeedEntry;

import java.util.List;

/**
 * 数据适配器：设置默认播放速率（弹框里的默认倍速面板）: the speed list adapter, under the name the
 * speed pop gives its default-speed panel.
 */
public class KClipDetailSetCASpeedAdapter extends KClipDetailSetSpeedAdapter {
    public KClipDetailSetCASpeedAdapter(Context mContext, List<KPlotSetSpeedEntry> entries) {
        super(mContext, entries);
    }
}
