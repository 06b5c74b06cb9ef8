// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): sends a usage event; with no statistics server here
// it is logged.
package com.alibaba.baichuan.trade.common.ut;

import android.util.Log;

import java.util.Map;

public class UserTrackUtils {

    public static void sendUserTrack(String event, Map<String, String> props) {
        Log.i("UserTrackUtils", event + " " + props);
    }
}
