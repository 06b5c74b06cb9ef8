package app.liveness;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.File;

/**
 * Battery and root checks for the device info. helperClass is an optional helper class with static
 * checkCharggingLevel(Context) and checkIsChargging(Context); none is bundled, so it stays null.
 */
public class BatteryHelper {
    public static final BatteryHelper instance = new BatteryHelper();

    public Class helperClass;

    public static BatteryHelper getInstance() {
        return instance;
    }

    /**
     * The plug type from the sticky battery broadcast (0 unplugged, 1 AC, 2 USB, 4 wireless), or
     * -1 when it cannot be read.
     */
    public int getChargingType(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery == null) {
                return -1;
            }
            return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * True when an su binary is found in one of the usual system paths.
     */
    public boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
