// Stand-in for the moqi ad SDK (no registry serves it): a splash ad that loads, shows a blank
// view, reports cached, shown and closed, or fails to load while MoqiStandIn.failLoads is set.
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moqi.sdk.MoqiStandIn;
import com.moqi.sdk.callback.SplashAdCallBack;

public class MQSplashAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adId;
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String adId, ViewGroup container) {
        super(activity);
        this.adId = adId;
        setBackgroundColor(Color.DKGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        handler.post(() -> {
            if (callBack == null) {
                return;
            }
            if (MoqiStandIn.failLoads || adId == null || adId.isEmpty()) {
                callBack.onAdFail(-1, "no ad for " + adId);
                return;
            }
            callBack.onAdCached();
            callBack.onAdShow();
            handler.postDelayed(() -> {
                if (callBack != null) {
                    callBack.onAdComplete();
                    callBack.onAdClose();
                }
            }, MoqiStandIn.showMillis);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        callBack = null;
    }
}
