/*
 * Custom view that draws a battery icon: a rounded outline, a small head to its right, and a fill
 * bar whose length follows the charge fraction. A receiver for ACTION_BATTERY_CHANGED is
 * registered while the view is attached. It updates power and charging, then calls invalidate so
 * onDraw repaints. Geometry is fixed in initRects from the size fields, so changing those fields
 * later has no effect until initRects runs again.
 */
package com.dalranor.gender.root.utils;

import aam.ecn.display.SizeUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.View;

import com.dalranor.gender.root.init.MyApplication;

public class BatteryViewUtil extends View {

    /**
     * Inset in pixels between the outline and the fill bar on every side.
     */
    public int padding = 4;

    public float cornerRadius = 3f;

    public int strokeWidth = 3;

    public RectF outerRect;
    public RectF headRect;
    public int batteryWidth = SizeUtil.with(MyApplication.getContext()).dp(65);
    public int batteryHeight = SizeUtil.with(MyApplication.getContext()).sp(30);
    public int headGap = 8;
    public int headHeight = 10;
    /**
     * Charge as a fraction; for example level 45 of scale 100 gives 0.45. It stays 0 until the
     * first broadcast arrives.
     */
    public float power;
    public boolean charging;
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取电池状态
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging, so it is drawn green as well.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            // 获取当前电量
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // 获取电池满电量
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            setPower(((float) level) / scale);
        }
    };

    public BatteryViewUtil(Context context) {
        super(context);
        initRects();
    }

    public BatteryViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRects();
    }

    public BatteryViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects();
    }

    /**
     * The outline runs from strokeWidth to batteryWidth, so its width is batteryWidth - 3. The
     * head starts at batteryWidth + 3 and ends at batteryWidth + 8, giving a 5px-wide head centred
     * vertically. For example, batteryHeight 90 with headHeight 10 gives top 40 and bottom 50
     * through integer division.
     */
    public final void initRects() {
        this.outerRect = new RectF(strokeWidth, strokeWidth, batteryWidth,
                batteryHeight - strokeWidth);
        this.headRect = new RectF(strokeWidth * 2 + outerRect.width(),
                (batteryHeight - headHeight) / 2, strokeWidth + outerRect.width() + headGap,
                (batteryHeight + headHeight) / 2);
    }

    private void setPower(float power) {
        this.power = power;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the last known
        // state at once and the bar fills without waiting for a change.
        getContext().registerReceiver(batteryReceiver, new IntentFilter
                (Intent.ACTION_BATTERY_CHANGED));
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // This must mirror the registration in onAttachedToWindow, since unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        getContext().unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //文字
        Paint mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(28f);
        Paint framePaint = new Paint();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(strokeWidth);
        framePaint.setColor(Color.WHITE);
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, framePaint);
        framePaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        canvas.drawRect(headRect, framePaint);
        Paint curCapacityPaint = new Paint();
        if (charging) {
            curCapacityPaint.setColor(Color.GREEN);
        } else if (power < 0.2d) {
            curCapacityPaint.setColor(Color.RED);
        } else {
            curCapacityPaint.setColor(Color.WHITE);
        }
        // The fill length scales the inner width. For example, outline width 192 minus padding 4
        // on each side leaves 184px, so power 0.5 gives 92px, truncated to int.
        int capacity = (int) (power * (outerRect.width() - this.padding * 2));
        Rect rect = new Rect((int) (outerRect.left + this.padding),
                (int) (outerRect.top + this.padding),
                (int) (outerRect.left + this.padding + capacity),
                (int) (outerRect.bottom - this.padding));
        canvas.drawRect(rect, curCapacityPaint);
    }
}
