/*
 * Classifies the device's current connection into one int code by reading the active network from
 * the connectivity service and mapping mobile subtypes onto 2G, 3G or 4G codes. It also reads the
 * subscriber ID from the telephony service. The three boolean helpers each call getNetworkType and
 * compare its code, so they depend on the numeric order of the constants. Every public method
 * except the boolean helpers first calls checkContext, so a null context fails fast with
 * NullPointerException. The helpers fail the same way through getNetworkType.
 */
package com.common.lib.ui.update.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

/**
 * 网络工具类
 */
public class NetUtils {
    private static final String TAG = "NetUtils";

    /**
     * The codes rise from disconnected through other and wifi to the mobile generations, and
     * isMobileAvailable relies on every mobile code being at least NETWORK_TYPE_MOBILE, so any new
     * mobile code must stay above 2.
     */
    public static final int NETWORK_TYPE_DISCONNECT = -1; // 网络不可用
    public static final int NETWORK_TYPE_OTHER = 0;       // 其他网络 (不包含手机网络和wifi)
    public static final int NETWORK_TYPE_WIFI = 1;        // wifi网络
    public static final int NETWORK_TYPE_MOBILE = 2;      // 手机网络(不包括子类型)
    public static final int NETWORK_TYPE_2G = 3;          // 2G网络
    public static final int NETWORK_TYPE_3G = 4;          // 3G网络
    public static final int NETWORK_TYPE_4G = 5;          // 4G网络
    public static final int NETWORK_TYPE_5G = 6;          // 5G网络

    /**
     * Private so the class is used only through its static methods.
     */
    private NetUtils() {
    }

    private static void checkContext(final Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
    }

    /**
     * 获取 IMSI 运营商的唯一标识
     */
    public static String getIMSI(final Context context) {
        // Throws NullPointerException for a null context before any system service is touched.
        checkContext(context);
        String imsi = "";
        // The empty string is returned when the service is missing, the ID is empty or null, or
        // the lookup throws; a missing phone-state permission raises SecurityException, which the
        // Throwable catch logs and swallows.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String temp = tm.getSubscriberId();
                if (!TextUtils.isEmpty(temp)) {
                    imsi = temp;
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "error:", e);
        }
        return imsi;
    }

    /**
     * 获取当前的网络状态
     * 返回结果可能的值为{@link #NETWORK_TYPE_DISCONNECT}、{@link #NETWORK_TYPE_OTHER}、
     * {@link #NETWORK_TYPE_WIFI} 、{@link #NETWORK_TYPE_MOBILE}、{@link #NETWORK_TYPE_2G}、
     * {@link #NETWORK_TYPE_3G}、{@link #NETWORK_TYPE_4G}
     *
     * @param context 必须要有{@link android.Manifest.permission#ACCESS_NETWORK_STATE}权限
     */
    public static int getNetworkType(final Context context) {
        checkContext(context);
        // 获取系统的网络服务
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, no active network, or a network that is not both connected and
        // available all give the same disconnected code.
        if (connectivityManager == null) {
            return NETWORK_TYPE_DISCONNECT;
        }
        // 获取当前的网络对象
        final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return NETWORK_TYPE_DISCONNECT;
        }
        // 判断当前网络是否可用
        if (!(info.isConnected() && info.isAvailable())) {
            return NETWORK_TYPE_DISCONNECT;
        }
        // Wifi is tested before the mobile subtype switch, so a wifi link never reaches the
        // generation mapping.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_TYPE_WIFI;
        }
        // 判断当前是否为手机网络
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // 判断当前是否为2G、3G或4G网络
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_EDGE:    //2
                case TelephonyManager.NETWORK_TYPE_GPRS:    //1
                case TelephonyManager.NETWORK_TYPE_CDMA:    //4
                case TelephonyManager.NETWORK_TYPE_1xRTT:   //7
                case TelephonyManager.NETWORK_TYPE_IDEN:    //11
                case TelephonyManager.NETWORK_TYPE_GSM:     //16
                    return NETWORK_TYPE_2G;

                case TelephonyManager.NETWORK_TYPE_UMTS:    //3
                case TelephonyManager.NETWORK_TYPE_EVDO_0:  //5
                case TelephonyManager.NETWORK_TYPE_EVDO_A:  //6
                case TelephonyManager.NETWORK_TYPE_HSDPA:   //8
                case TelephonyManager.NETWORK_TYPE_HSUPA:   //9
                case TelephonyManager.NETWORK_TYPE_HSPA:    //10
                case TelephonyManager.NETWORK_TYPE_EVDO_B:  //12
                case TelephonyManager.NETWORK_TYPE_EHRPD:   //14
                case TelephonyManager.NETWORK_TYPE_HSPAP:   //15
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA: //17
                    return NETWORK_TYPE_3G;

                case TelephonyManager.NETWORK_TYPE_LTE:     //13
                case TelephonyManager.NETWORK_TYPE_IWLAN:   //18
                    return NETWORK_TYPE_4G;

                // Any mobile subtype not listed above, including an unknown one, maps to the
                // generic mobile code rather than a generation.
                default:
                    return NETWORK_TYPE_MOBILE;
            }
        }
        // An active, connected network of any type other than wifi or mobile, such as
        // TYPE_ETHERNET, ends up here.
        return NETWORK_TYPE_OTHER;
    }

    /**
     * @param context
     * @return true 手机网络是否可用
     */
    public static boolean isMobileAvailable(final Context context) {
        // True for the generic mobile code and every generation code; for example 3G returns 4,
        // and 4 >= 2 is true, while wifi returns 1 and gives false.
        return getNetworkType(context) >= NETWORK_TYPE_MOBILE;
    }

    /**
     * @param context
     * @return true 网络是否可用
     */
    public static boolean isNetworkAvailable(final Context context) {
        // Any connected type counts, including the other code 0, so an ethernet link also makes
        // this true.
        return getNetworkType(context) != NETWORK_TYPE_DISCONNECT;
    }

    /**
     * @param context
     * @return true wifi网络是否可用
     */
    public static boolean isWifiAvailable(final Context context) {
        return getNetworkType(context) == NETWORK_TYPE_WIFI;
    }
}
