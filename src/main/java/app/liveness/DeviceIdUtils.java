package app.liveness;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtils {

    /**
     * The device's ANDROID_ID, or "" when there is no context or no id.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
