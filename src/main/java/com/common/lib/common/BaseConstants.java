package com.common.lib.common;

import android.provider.CalendarContract;

/**
 * App identity shared by the libraries: package, version and channel, set once by {@link #init}
 * at startup (null or 0 before). The upper-case names are the same values under the names the
 * statistics models read.
 */
public class BaseConstants {

    /**
     * Account type of the calendar the app writes its events to: a local one, no sync account.
     */
    public static final String defaultLabel = CalendarContract.ACCOUNT_TYPE_LOCAL;

    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String channel;

    public static String APP_VERSION_NAME;
    public static int APP_VERSION_CODE;
    public static String CURRENT_CHANNEL;

    /**
     * Writes both sets of names, so they match after this call; it has to run before anything
     * reads them.
     */
    public static void init(String packageName, String versionName, String channel, int versionCode) {
        BaseConstants.packageName = packageName;
        BaseConstants.versionName = versionName;
        BaseConstants.channel = channel;
        BaseConstants.versionCode = versionCode;
        APP_VERSION_NAME = versionName;
        APP_VERSION_CODE = versionCode;
        CURRENT_CHANNEL = channel;
    }
}
