/*
 * Supplies device facts for a statistics snapshot through one shared instance; the battery level
 * comes from the system battery service, reached through the app context from AppInitializer.
 */
package factory;

import android.content.Context;
import android.os.BatteryManager;

import com.common.lib.utils.AppInitializer;

/**
 * Device facts for the statistics snapshot.
 */
public class MultipartPartFactory {

    private static final MultipartPartFactory INSTANCE = new MultipartPartFactory();

    public static MultipartPartFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Remaining battery charge in percent, e.g. "85".
     */
    public String getBatteryLevel() {
        BatteryManager batteryManager = (BatteryManager) AppInitializer.getContext().getSystemService(Context.BATTERY_SERVICE);
        // The capacity property is a whole percent, returned as text.
        return String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }
}
