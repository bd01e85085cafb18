// Stand-in for the MoQi ad SDK (com.moqi.sdk): a reward video that "plays" as a blank full-screen
// dialog, grants the reward when shown and closes by itself (or on a tap), calling back on close.
// standin.AdSwitch.failLoads makes loads fail.
package com.moqi.sdk.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdSwitch;

public class MQRewardVideoLoader {
    private final Activity activity;
    private final String positionId;
    private final MQRewardProperty property;
    private MQRewardVideoListener listener;
    private Dialog dialog;
    private boolean loaded;
    /** How long the blank stand-in video stays up before it closes. */
    public static long PLAY_MILLIS = 3000;

    public MQRewardVideoLoader(Activity activity, String positionId, MQRewardProperty property) {
        this.activity = activity;
        this.positionId = positionId;
        this.property = property;
    }

    public void setListener(MQRewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdSwitch.failLoads || activity == null || positionId == null || positionId.isEmpty()) {
                listener.onAdError(-1, "no ad");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd() {
        if (!loaded || activity == null || activity.isFinishing()) return;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View blank = new View(activity);
        blank.setBackgroundColor(Color.BLACK);
        blank.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(blank);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
            listener.onReward();
        }
        // The "video" ends by itself after PLAY_MILLIS (or earlier on a tap).
        final Dialog shown = dialog;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (shown.isShowing()) shown.dismiss();
        }, PLAY_MILLIS);
    }

    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
        listener = null;
        loaded = false;
    }

    public String getPositionId() {
        return positionId;
    }

    public MQRewardProperty getProperty() {
        return property;
    }
}
