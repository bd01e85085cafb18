// Stand-in for the MoQi ad SDK (com.moqi.sdk): reward-video callbacks.
package com.moqi.sdk.manager;

public interface MQRewardVideoListener {
    void onAdLoaded();

    void onAdShow();

    void onReward();

    void onAdClose();

    void onAdError(int code, String msg);
}
