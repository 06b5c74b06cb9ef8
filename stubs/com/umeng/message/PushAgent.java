// Stand-in for umeng push (UPush API, not served here): a local push agent with no server.
// Registering gives a device token derived from the app and device ids; aliases live in memory.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    /**
     * The mark by which umeng common (9.3 and later) knows a push SDK of 6.2.0 or later, the UPush API
     * that this stands in for: it looks for this declared field, not a version number, and without it
     * warns at every start that the push SDK is too old.
     */
    private static final boolean isZyb = true;

    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Alias type to the aliases bound under it.
     */
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private String registrationId;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean packageListenerEnable;
    private boolean notificationOnForeground = true;
    private boolean pushCheck;
    private int displayNotificationNumber;
    private int notificationPlayVibrate;
    private int badgeNum;
    private long appStartTime;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * The token is the same for the same app on the same device; the callback runs on the main thread.
     */
    public void register(UPushRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + androidId;
        String token = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        synchronized (this) {
            registrationId = token;
        }
        // Registration always succeeds and never calls onFailure, unlike UPush, which reports a
        // failed registration through onFailure.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public synchronized String getRegistrationId() {
        return registrationId;
    }

    /**
     * Replaces every alias of this type with the given one.
     */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        changeAlias(alias, type, true, true, callback);
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        changeAlias(alias, type, false, true, callback);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        changeAlias(alias, type, false, false, callback);
    }

    private void changeAlias(String alias, String type, boolean replace, boolean add, UPushAliasCallback callback) {
        boolean success;
        String message;
        synchronized (this) {
            if (registrationId == null) {
                success = false;
                message = "not registered";
            } else {
                Set<String> bound = aliases.get(type);
                if (bound == null) {
                    bound = new LinkedHashSet<>();
                    aliases.put(type, bound);
                }
                if (replace) {
                    bound.clear();
                }
                if (add) {
                    bound.add(alias);
                    success = true;
                } else {
                    success = bound.remove(alias);
                }
                message = success ? "ok" : "alias not bound";
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onMessage(success, message);
                }
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        // The message and click handlers are stored but never called here, because no message ever
        // arrives; in UPush they receive each delivered message.
        this.messageHandler = messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    public void setPackageListenerEnable(boolean enable) {
        this.packageListenerEnable = enable;
    }

    public void setNotificationOnForeground(boolean onForeground) {
        this.notificationOnForeground = onForeground;
    }

    public void setPushCheck(boolean pushCheck) {
        this.pushCheck = pushCheck;
    }

    public void setDisplayNotificationNumber(int number) {
        this.displayNotificationNumber = number;
    }

    public void setNotificationPlayVibrate(int vibrate) {
        this.notificationPlayVibrate = vibrate;
    }

    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    /**
     * Marks the app as started, which the push service counts as an app launch.
     */
    public void onAppStart() {
        // Only the time is kept and nothing is reported, unlike UPush, whose onAppStart sends the
        // launch to its statistics.
        this.appStartTime = System.currentTimeMillis();
    }
}
