// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): usage statistics; with no statistics server here
// the events are logged.
package com.alibaba.baichuan.trade.common.ut;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class AlibcUserTracker {
    private static final String TAG = "AlibcUserTracker";
    private static final AlibcUserTracker INSTANCE = new AlibcUserTracker();

    public static AlibcUserTracker getInstance() {
        return INSTANCE;
    }

    public void trackAlarm(boolean success, String point, String errCode, String errMsg, JSONObject props) {
        Log.i(TAG, point + " success=" + success + " errCode=" + errCode + " errMsg=" + errMsg + " " + props);
    }

    public void sendInitHit4DAU(String type, String sdkVersion) {
        Log.i(TAG, "init hit " + type + " " + sdkVersion);
    }
}
