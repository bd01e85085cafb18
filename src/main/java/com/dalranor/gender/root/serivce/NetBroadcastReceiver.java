/*
 * Reacts to connectivity and proxy broadcasts by reading the current network type from
 * NetworkUtils and branching on it. On a connectivity change, types 1 and 2 go to ApiBaseUtil when
 * MyApplication.versionCode is positive. Type 3 saves a "vpn" flag in preferences, only when
 * versionCode is at least 7000, and posts a FootViewMsg on RxBus. A proxy change runs the same
 * type-3 branch, without the ObservableString call. Any other action or type is only logged.
 */
package com.dalranor.gender.root.serivce;

import kotlin.jvm.internal.Intrinsics;
import aam.ecn.log.Logger;
import lib.core.event.FootViewMsg;
import unnamed.ObservableString;
import aam.ecn.network.NetworkUtils;
import aam.ecn.bus.RxBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalranor.gender.root.init.MyApplication;
import com.dalranor.gender.root.utils.init.ApiBaseUtil;

/**
 * ================================================
 * 网络状态回调广播
 * <p>
 * ================================================
 */
public final class NetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger.d("lisi", "状态改变了" + intent.getAction());
        // areEqual accepts null, so an intent without an action skips both branches instead of
        // throwing.
        if (Intrinsics.areEqual(intent.getAction(),
                "android.net.conn.CONNECTIVITY_CHANGE")) {
            int netWorkState = NetworkUtils.getNetworkType(context);
            Logger.d("lisi", "状态位：" + netWorkState);
            // 接口回调传过去状态的类型
            if (netWorkState == 1 || netWorkState == 2) {
                if (MyApplication.versionCode > 0) {
                    ApiBaseUtil.Companion.onNetworkStateChanged(netWorkState);
                }
            } else if (netWorkState == 3) {
                //检测代理模式
                if (MyApplication.versionCode >= 7000) {
                    MyApplication.preferences.put("update_client", "vpn", "1");//改变后保存代理状态
                }
                ObservableString.Companion.getDefault().getObservable();
                RxBus.getDefault().post(new FootViewMsg());
            }

        } else if (Intrinsics.areEqual(intent.getAction(),
                "android.intent.action.PROXY_CHANGE")) {
            // The type is read again here because this branch never computes netWorkState.
            if (NetworkUtils.getNetworkType(context) == 3) {
                //检测代理模式
                if (MyApplication.versionCode >= 7000) {
                    MyApplication.preferences.put("update_client", "vpn", "1");//改变后保存代理状态
                }
                RxBus.getDefault().post(new FootViewMsg());
            }
        }
    }
}
