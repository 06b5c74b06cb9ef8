/*
 * On creation, sets up the app utilities, cache and ARouter routing, switching on ARouter logging
 * and debug mode when the subclass reports a debug build, and releases them on termination.
 */
package com.common.lib;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.CacheUtils;

public abstract class BaseApplication extends MultiDexApplication {
    public void init(Application application){
        AppInitializer.init(application);
        CacheUtils.init(application);
        // ARouter's log and debug switches must be set before ARouter.init runs for them to take
        // effect.
        if (isDebug()){
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
            ARouter.printStackTrace();
        }
        ARouter.init(application);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer.release();
        ARouter.getInstance().destroy();
    }

    /**
     * Subclasses decide this value.
     */
    public abstract boolean isDebug();
}
