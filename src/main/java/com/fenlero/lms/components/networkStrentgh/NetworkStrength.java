/*
 * Maps the active network to one of four string levels. It returns NONE when no network is
 * connected and GOOD for any non-mobile type such as Wi-Fi. For mobile networks it picks a level
 * from the radio subtype.
 */
package com.fenlero.lms.components.networkStrentgh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Rough quality of the current connection, sent with each tracking fix.
 */
public class NetworkStrength {

    public static final String NONE = "NONE";
    public static final String POOR = "POOR";
    public static final String MODERATE = "MODERATE";
    public static final String GOOD = "GOOD";

    public static String ConnectionQuality(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return GOOD;
        }
        // GPRS, EDGE, CDMA, 1xRTT and iDEN are POOR, and UMTS, EVDO and the HSPA family are
        // MODERATE. Every other subtype, LTE and unknown ones included, falls to GOOD.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return POOR;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return MODERATE;
            default:
                return GOOD;
        }
    }
}
