// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the SDK's debugging tool.
package com.alibaba.alibcprotocol.route.proxy;

import android.content.Context;

import java.util.Map;

public interface IAlibcToolProxy {
    void saveAppInfo(Context context, Map<String, Object> appInfo, String key);
}
