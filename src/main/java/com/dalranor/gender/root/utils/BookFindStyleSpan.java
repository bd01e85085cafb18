/*
 * Style span that, besides the normal StyleSpan style, forces fake bold and paints text in the
 * color_42BD56 resource, looked up through the application context.
 */
package com.dalranor.gender.root.utils;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.dalranor.gender.root.init.MyApplication;
import com.magiccity.dragon.qxsp.R;

public class BookFindStyleSpan extends StyleSpan {
    public BookFindStyleSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_42BD56));
        // super runs last, so the StyleSpan typeface change is applied on top of these settings.
        super.updateDrawState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        // Fake bold is also set for measurement, so measuring and drawing use the same paint
        // setting.
        p.setFakeBoldText(true);
        super.updateMeasureState(p);
    }
}
