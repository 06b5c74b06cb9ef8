// Stand-in for zy DeviceLibrary (com.zy.devicelibrary, not served here): hardware and system
// facts (SIM cards, emulator, VPN, memory, storage, brightness, battery), read from the Android APIs.
package com.zy.devicelibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceInfoUtils {

    /**
     * The number of SIM cards that are inserted and ready.
     */
    public static int getSimCount() {
        TelephonyManager tm = (TelephonyManager) GeneralUtils.context().getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return tm.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
        }
        int count = 0;
        for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
            if (tm.getSimState(slot) == TelephonyManager.SIM_STATE_READY) {
                count++;
            }
        }
        return count;
    }

    /**
     * 1 when the build looks like an emulator, else 0.
     */
    public static int getSimulatorType() {
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || Build.PRODUCT.startsWith("sdk") || "google_sdk".equals(Build.PRODUCT);
        return emulator ? 1 : 0;
    }

    public static int isSimulator() {
        return getSimulatorType();
    }

    /**
     * 1 when the active network goes through a VPN, else 0.
     */
    public static int getVpnType() {
        ConnectivityManager cm = (ConnectivityManager) GeneralUtils.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
    }

    public static int isUsingVpn() {
        return getVpnType();
    }

    /**
     * Total RAM in bytes.
     */
    public static long getTotalMemory() {
        return memoryInfo().totalMem;
    }

    /**
     * Available RAM in bytes.
     */
    public static long getFreeMemory() {
        return memoryInfo().availMem;
    }

    public static long getMemoryTotalSize() {
        return getTotalMemory();
    }

    public static long getMemoryFreeSize() {
        return getFreeMemory();
    }

    /**
     * Size of the data partition in bytes.
     */
    public static long getTotalDisk() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    /**
     * Bytes of the data partition available to the app.
     */
    public static long getFreeDisk() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getDiskTotalSize() {
        return getTotalDisk();
    }

    public static long getDiskFreeSize() {
        return getFreeDisk();
    }

    /**
     * The system screen brightness, 0 to 255.
     */
    public static int getScreenBrightness() {
        return Settings.System.getInt(GeneralUtils.context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    /**
     * Full-charge capacity in mAh, worked out from the charge counter and the charge level; 0 when
     * the battery does not report them.
     */
    public static int getBatteryCapacity() {
        BatteryManager bm = (BatteryManager) GeneralUtils.context().getSystemService(Context.BATTERY_SERVICE);
        int chargeMicroAh = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int percent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        if (chargeMicroAh <= 0 || percent <= 0) {
            return 0;
        }
        return (int) (chargeMicroAh / 1000L * 100 / percent);
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) GeneralUtils.context().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }
}
