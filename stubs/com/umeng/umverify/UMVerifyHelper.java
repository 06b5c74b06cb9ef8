// Stand-in for umeng verify (one-tap carrier sign-in, not served here): there is no carrier
// network or SIM card here, so the environment check and every token request report failure and
// the app falls back to its own SMS sign-in. The sign-in page is never shown.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class UMVerifyHelper {
    /**
     * Result code: the device has no usable carrier network (no SIM card or mobile data).
     */
    public static final String CODE_NO_CARRIER_NETWORK = "600008";

    private static UMVerifyHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMTokenResultListener listener;
    private UMAuthUIConfig uiConfig;
    private String sdkInfo;
    private boolean loggerEnabled;
    private boolean authPageCheckedScopeExpanded;

    private UMVerifyHelper() {
    }

    /**
     * One helper per process; each call makes the given listener the current one.
     */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setLoggerEnable(boolean enable) {
        this.loggerEnabled = enable;
    }

    public void checkEnvAvailable(int type) {
        // The type is ignored and the check fails for every type, unlike the real helper, which
        // checks the environment for the given type.
        fail("no carrier network available for one-tap sign-in");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("no carrier network available, login token not obtained");
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.uiConfig = config;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        this.authPageCheckedScopeExpanded = expand;
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /**
     * No XML views are ever registered here.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    /**
     * No pre-login is ever started here, so there is no listener to release.
     */
    public void releasePreLoginResultListener() {
    }

    /**
     * The sign-in page is never shown, so there is no loading state to hide.
     */
    public void hideLoginLoading() {
    }

    /**
     * The sign-in page is never shown, so there is nothing to quit.
     */
    public void quitLoginPage() {
    }

    private void fail(String message) {
        String ret = UMTokenRet.of(CODE_NO_CARRIER_NETWORK, message, UUID.randomUUID().toString()).toJson();
        if (loggerEnabled) {
            Log.d("UMVerifyHelper", ret);
        }
        final UMTokenResultListener current = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.onTokenFailed(ret);
                }
            }
        });
    }
}
