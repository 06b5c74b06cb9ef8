// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the SDK's loaded suites and page pre-launch.
// No suites are loaded here and nothing is pre-launched.
package com.alibaba.alibcprotocol.utils;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class AlibcProtocolUtils {

    public static List<String> getSuiteList() {
        return Collections.emptyList();
    }

    public static void executePreLaunch(Context context, String packageName, long time) {
    }
}
