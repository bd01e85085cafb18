package com.dalranor.gender.combineui.index.index.recomm;

import aam.ecn.block.BlockItem;

import android.app.Activity;
import android.content.Context;

import com.dalranor.gender.combineui.index.index.content.IndexContentListAdapter;

/**
 * Binds the recommend list's rows; its banner row is filled and routed as on the channel feed.
 */
public class IndexRecommListAdapter<T extends BlockItem> extends IndexContentListAdapter<T> {

    public IndexRecommListAdapter(Context context, Activity activity) {
        super(context, activity);
    }
}
