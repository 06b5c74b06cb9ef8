// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): listeners the SDK calls back, by name.
package com.alibaba.alibcprotocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonListenerManager {
    private static final Map<String, Object> LISTENERS = new ConcurrentHashMap<>();

    public static void registerListener(String name, Object listener) {
        LISTENERS.put(name, listener);
    }

    public static void unRegisterListener(String name) {
        LISTENERS.remove(name);
    }
}
