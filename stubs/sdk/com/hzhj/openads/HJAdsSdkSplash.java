// Stand-in for the hzhj open-ads SDK (no registry serves it): a splash ad that loads, shows a
// blank view in the given container, reports loaded, presented and closed, or fails to load while
// HJStandIn.failLoads is set.
package com.hzhj.openads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.hzhj.openads.domain.HJAdError;
import com.hzhj.openads.listener.HJOnAdsSdkSplashListener;
import com.hzhj.openads.req.HJSplashAdRequest;

public class HJAdsSdkSplash {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final HJSplashAdRequest request;
    private HJOnAdsSdkSplashListener listener;

    public HJAdsSdkSplash(Activity activity, HJSplashAdRequest request, HJOnAdsSdkSplashListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            String id = request.getPlacementId();
            if (HJStandIn.failLoads || id == null || id.isEmpty()) {
                listener.onSplashAdFailToLoad(new HJAdError(-1, "no ad for " + id), id);
                return;
            }
            View ad = new View(activity);
            ad.setBackgroundColor(Color.DKGRAY);
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onSplashAdSuccessLoad(id);
            listener.onSplashAdSuccessPresent();
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onSplashClosed();
                }
            }, HJStandIn.showMillis);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
