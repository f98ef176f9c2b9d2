package com.alraro.farw.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static network checks for Java callers; the connected check is NetworkUtils.getNetworkStatus.
 */
public class Connectivity {

    public static boolean isConnected(Context context) {
        return NetworkUtils.INSTANCE.getNetworkStatus(context);
    }

    /** "WIFI", "MOBILE" or "NONE" (other transports give their type name), sent as a header. */
    public static String getNetworkConnectionType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "MOBILE";
        return info.getTypeName();
    }
}
