package app.liveness;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device checks sent with the liveness and NFC requests.
 */
public class DeviceRiskInfo {
    public static final DeviceRiskInfo instance = new DeviceRiskInfo();

    public WeakReference<Context> attached;

    /**
     * Remembers the screen now showing, weakly.
     */
    public static void attach(Context context) {
        instance.attached = new WeakReference<>(context);
    }

    public static JSONObject toJson(DeviceRiskInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("is_root", BatteryHelper.getInstance().isRooted() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Free bytes in the app's files directory, 0 without a context.
     */
    public static long getFreeSpace(Context context) {
        if (context == null) {
            return 0L;
        }
        return context.getFilesDir().getFreeSpace();
    }

    /**
     * No licence key is configured in this app, so the key sent is empty.
     */
    public static String getLicenseKey() {
        return "";
    }

    public static boolean hasNfcPermission(Context context) {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.NFC)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Splits a colour into {red, green, blue}.
     */
    public static int[] toRgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }
}
