// Stand-in for zy DeviceLibrary (com.zy.devicelibrary, not served here): the device's time zone.
package com.zy.devicelibrary.utils;

import java.util.TimeZone;

public class EidSdkManager {

    /**
     * The default time zone's id, e.g. "Asia/Shanghai".
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
