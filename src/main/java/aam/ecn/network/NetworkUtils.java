/*
 * Answers network questions from the active NetworkInfo. Availability only asks whether that
 * network is connected, while getNetworkType also checks the active network's capabilities and the
 * http.proxyHost property. getNetworkState and isMobileNetwork are built on getNetworkType.
 */
package aam.ecn.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Network state of the device. getNetworkType: -1 none, 1 mobile, 2 Wi-Fi (or other non-mobile
 * link), 3 VPN or proxy.
 */
public final class NetworkUtils {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;
    public static final int NETWORK_PROXY = 3;

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        // A null context yields no info, so every public method then reports no network.
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // context is non-null here, since a null one already returned NETWORK_NONE above.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // caps can be null, so the transport test below is guarded.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // The VPN or proxy test runs first, so a VPN over mobile data returns 3, not 1; a set
        // http.proxyHost gives 3 even on Wi-Fi.
        if (info.getType() == ConnectivityManager.TYPE_VPN
                || (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                || System.getProperty("http.proxyHost") != null) {
            return NETWORK_PROXY;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // Every other connected type, such as Ethernet, is reported as Wi-Fi.
        return NETWORK_WIFI;
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    public static boolean isMobileNetwork(Context context) {
        return getNetworkType(context) == NETWORK_MOBILE;
    }
}
