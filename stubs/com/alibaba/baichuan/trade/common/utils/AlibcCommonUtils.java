// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): app checks. The SDK's analysis tool does not
// exist here, so it is never switched on.
package com.alibaba.baichuan.trade.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AlibcCommonUtils {

    public static boolean isOpenAnalysisTool() {
        return false;
    }

    public static boolean isApkDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
