package battery;

/**
 * The battery state that BatteryBroadcastReceiver reads from ACTION_BATTERY_CHANGED and
 * DeviceLibrary keeps: status, health and plugged as the receiver's 0..5 codes, level raw,
 * temperature in tenths of a degree Celsius, capacity in mAh.
 */
public class BatteryInfo2 {
    public int level;
    public int health;
    public int plugged;
    public int status;
    /**
     * Tenths of a degree: 325 means 32.5 °C.
     */
    public int temperature;
    public int batteryCapacity;
}
