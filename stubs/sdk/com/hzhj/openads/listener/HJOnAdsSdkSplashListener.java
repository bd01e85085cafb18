// Stand-in for the hzhj open-ads SDK (no registry serves it): the splash ad's callbacks.
package com.hzhj.openads.listener;

import com.hzhj.openads.domain.HJAdError;

public interface HJOnAdsSdkSplashListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdClicked();

    void onSplashAdFailToLoad(HJAdError error, String placementId);

    void onSplashAdSuccessPresent();

    void onSplashClosed();
}
