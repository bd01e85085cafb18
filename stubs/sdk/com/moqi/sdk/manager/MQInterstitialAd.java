// Stand-in for the MoQi ad SDK (com.moqi.sdk): an interstitial/page ad shown as a blank dialog
// that the user closes. standin.AdSwitch.failLoads makes loads fail.
package com.moqi.sdk.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdSwitch;

public class MQInterstitialAd {
    public interface Listener {
        void onAdShow();

        void onAdClose();

        void onAdError(int code, String msg);
    }

    private final Activity activity;
    private final String positionId;
    private Dialog dialog;
    /** How long the blank stand-in ad stays up before it closes. */
    public static long SHOW_MILLIS = 3000;

    public MQInterstitialAd(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    /** Loads and, when loaded, shows the ad. */
    public void loadAndShow(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdSwitch.failLoads || activity == null || activity.isFinishing()
                    || positionId == null || positionId.isEmpty()) {
                if (listener != null) listener.onAdError(-1, "no ad");
                return;
            }
            dialog = new Dialog(activity);
            View blank = new View(activity);
            blank.setBackgroundColor(Color.DKGRAY);
            blank.setMinimumHeight(400);
            blank.setMinimumWidth(300);
            blank.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(blank);
            dialog.setOnDismissListener(d -> {
                if (listener != null) listener.onAdClose();
            });
            dialog.show();
            if (listener != null) listener.onAdShow();
            // Closes by itself after SHOW_MILLIS (or earlier on a tap).
            final Dialog shown = dialog;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (shown.isShowing()) shown.dismiss();
            }, SHOW_MILLIS);
        });
    }

    /** A banner-sized ad view for a carousel, or null when loads fail. */
    public View loadBannerView() {
        if (AdSwitch.failLoads || activity == null || positionId == null || positionId.isEmpty()) {
            return null;
        }
        View blank = new View(activity);
        blank.setBackgroundColor(Color.DKGRAY);
        return blank;
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
