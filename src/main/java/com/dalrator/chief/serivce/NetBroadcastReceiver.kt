/*
 * Reacts to connectivity and proxy broadcasts by reading the current network state from
 * NetworkUtil2. A connectivity change to state 1 or 2 is passed to ApiCommonUtil. State 3 writes a
 * flag to the store, tells VpnManager and posts a VpnStatusChangedEvent on RxBus.
 */
package com.dalrator.chief.serivce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalrator.chief.init.MyApplication
import com.dalrator.chief.utils.init.ApiCommonUtil

import aam.ecn.log.Logger
import aam.ecn.network.NetworkUtils as NetworkUtil2
import aam.ecn.bus.RxBus
import unnamed.VpnManager
import lib.core.event.FootViewMsg as VpnStatusChangedEvent

class NetBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logger.e("zhangsan", "状态改变了" + intent.action)

        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            val state: Int = NetworkUtil2.getNetworkState(context)
            Logger.e("zhangsan", "状态位：$state")
            // states 1 and 2 are plain connections, state 3 is a VPN connection
            when (state) {
                1, 2 -> {
                    // When appState is zero or below, the change is dropped and nothing is passed
                    // on.
                    if(MyApplication.appState>0) ApiCommonUtil.onNetworkChanged(state)
                }
                3 -> {
                    if(MyApplication.appState>=7000){
                        // The flag is written only once appState reaches 7000, but the VpnManager
                        // call and the event happen at any appState.
                        MyApplication.store.put("update_client", "vpn", "1")
                    }
                    VpnManager.getInstance().onVpnDetected()
                    RxBus.getDefault().post(VpnStatusChangedEvent())
                }
            }
        } else if (intent.action == "android.intent.action.PROXY_CHANGE") {
            val networkState: Int = NetworkUtil2.getNetworkState(context)
            // A proxy change with any other state does nothing.
            if (networkState == 3) {
                if(MyApplication.appState>=7000){
                    MyApplication.store.put("update_client", "vpn", "1")
                }
                // Unlike the connectivity branch, this branch does not call VpnManager.
                RxBus.getDefault().post(VpnStatusChangedEvent())
            }
        }
    }
}
