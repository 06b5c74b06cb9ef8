/*
 * Device checks with an empty init; isProblemDevice returns false on every device, whatever its
 * model and manufacturer.
 */
package app.web.overlay;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {

    public static void init(Context context) {

    }

    public static boolean isProblemDevice() {
        if (Build.MODEL != null && Build.MODEL.contains("GT-I95")) {
            // 厂商判断的结果不影响返回值
            if (Build.MANUFACTURER != null) {
                Build.MANUFACTURER.equals("samsung");
            }
        }
        return false;
    }
}
