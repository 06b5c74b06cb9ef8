/*
 * Holds the process-wide Application and battery receiver state as static fields. init stores the
 * first non-null Application, then initialises GeneralUtils and registers the battery receiver.
 * getApplication must find an Application set by init, or it throws. receiverRegistered links
 * registerBatteryReceiver and unregisterBatteryReceiver.
 */
package device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.zy.devicelibrary.broadcast.BatteryBroadcastReceiver;
import com.zy.devicelibrary.utils.GeneralUtils;

import battery.BatteryInfo2;

public class DeviceLibrary {
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static String deviceId = "";
    public static BatteryInfo2 batteryInfo;
    public static BatteryBroadcastReceiver batteryReceiver;
    public static boolean receiverRegistered = false;

    /**
     * Throws NullPointerException until init has stored a non-null Application.
     */
    public static Application getApplication() {
        if (application != null) return application;
        throw new NullPointerException("reflect failed.");
    }

    /**
     * 初始化工具类
     *
     * @param app 应用
     */
    public static void init(final Application app) {
        if (app == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        // Only the first non-null app is kept, so later init calls neither replace it nor register
        // a second receiver.
        if (application == null) {
            application = app;
            GeneralUtils.init();

            registerBatteryReceiver();
        }
    }

    // 注册电池广播接收器
    public static void registerBatteryReceiver() {
        batteryReceiver = new BatteryBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        getApplication().registerReceiver(batteryReceiver, intentFilter);
        // Set after registration so unregisterBatteryReceiver knows there is a receiver to remove.
        receiverRegistered = true;
    }

    /**
     * 解注册电池广播接收器
     */
    public static void unregisterBatteryReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so the flag guards that call.
        if (receiverRegistered) {
            getApplication().unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
    }
}
