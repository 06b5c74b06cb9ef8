// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): looks up the SDK's services by type. Login has no
// account here; the debugging tool only logs what it is given.
package com.alibaba.alibcprotocol.route.proxy.impl;

import android.content.Context;
import android.util.Log;

import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;
import com.alibaba.alibcprotocol.route.proxy.IAlibcToolProxy;

import java.util.Map;

public class AlibcProxy {

    private static final IAlibcLoginProxy LOGIN = new IAlibcLoginProxy() {
        @Override
        public boolean isLogin() {
            return false;
        }

        @Override
        public Map<String, Object> getUserInfo() {
            return null;
        }
    };

    private static final IAlibcToolProxy TOOL = new IAlibcToolProxy() {
        @Override
        public void saveAppInfo(Context context, Map<String, Object> appInfo, String key) {
            Log.i("AlibcProxy", key + ": " + appInfo);
        }
    };

    public static <T> T get(Class<T> type) {
        if (type == IAlibcLoginProxy.class) {
            return type.cast(LOGIN);
        }
        if (type == IAlibcToolProxy.class) {
            return type.cast(TOOL);
        }
        throw new IllegalArgumentException("No service for " + type.getName());
    }
}
