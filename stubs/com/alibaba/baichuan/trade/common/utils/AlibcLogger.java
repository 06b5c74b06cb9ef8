// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the SDK's logger.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
