// Stand-in for the moqi ad SDK (no registry serves it): the splash ad's callbacks.
package com.moqi.sdk.callback;

public interface SplashAdCallBack {
    void onAdFail(int code, String errorMsg);

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onAdColseType(int closeType);

    void onAdComplete();

    void onAdCached();

    void onAdSkipped();
}
