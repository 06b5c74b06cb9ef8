package com.zenvezo.jkj.mall;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.RouteTables;
import com.app.base.constant.Constants;
import com.app.base.net.RetrofitManager;
import com.blankj.utilcode.util.Utils;
import com.common.lib.BaseApplication;
import com.common.lib.utils.CacheUtils;

import device.DeviceLibrary;
import push.SdkInitializer;

public class AppApplication extends BaseApplication {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first, so code started further down can already reach getInstance().
        instance = this;
        // On a device the utilcodex provider in the manifest does this before onCreate; the host
        // creates providers only when first asked
        Utils.init(this);
        // Must come before RetrofitManager.init below, which reads Constants.baseUrl.
        initConfig();
        // before BaseApplication starts ARouter
        RouteTables.register();
        super.onCreate();
        RetrofitManager.get().init(Constants.baseUrl);
        DeviceLibrary.init(this);
        // The pre-init runs on every launch. Full SDK start waits for the privacy flag.
        SdkInitializer.preInitSdk(this);
        // SplashActivity remembers the accepted privacy dialog; until then no SDK starts
        if (CacheUtils.getBoolean("privacy_dlg_showed", Boolean.FALSE)) {
            initAfterPrivacy();
        }
    }

    /**
     * Runs once the user has accepted the privacy agreement.
     */
    public void initAfterPrivacy() {
        SdkInitializer.initAll(this, isDebug());
    }

    @Override
    public boolean isDebug() {
        // Debug comes from a resource value, so it can differ from the build type.
        return getResources().getBoolean(R.bool.debug);
    }

    /**
     * initConfig's parameters are named otherwise than the fields they fill; each value here is what
     * the readers of that field take it for: the bundle name (userAgent), the package, version and
     * channel that BaseConstants hands on, the server's URL (channel, baseUrl, appName, appVersion).
     */
    private void initConfig() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so failing here stops startup outright.
            throw new IllegalStateException(e);
        }
        // A system property mall.baseUrl overrides the base_url resource when set.
        String baseUrl = System.getProperty("mall.baseUrl", getString(R.string.base_url));
        Constants.initConfig(getString(R.string.bundle_name), getPackageName(), info.versionName,
                getString(R.string.channel), info.versionCode, baseUrl, isDebug(), baseUrl, baseUrl, "",
                getPackageName(), baseUrl);
    }
}
