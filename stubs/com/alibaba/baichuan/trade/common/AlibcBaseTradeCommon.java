// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the SDK's shared settings. No app key or device
// id is issued here, so both are null.
package com.alibaba.baichuan.trade.common;

import android.content.Context;

public class AlibcBaseTradeCommon {
    public static Context context;
    public static String ttid;

    public static String getAppKey() {
        return null;
    }

    public static String getUtdid() {
        return null;
    }
}
