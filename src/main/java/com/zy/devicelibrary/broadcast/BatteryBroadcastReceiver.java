/*
 * Turns each battery-changed broadcast into a fresh BatteryInfo2 and stores it in the static
 * DeviceLibrary.batteryInfo for other code to read. Status, health and plug type become small
 * codes, with 0 for anything unlisted. Level and temperature are copied raw from the intent
 * extras, and capacity comes from DeviceInfoUtils.
 */
package com.zy.devicelibrary.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.zy.devicelibrary.utils.DeviceInfoUtils;

import device.DeviceLibrary;

import battery.BatteryInfo2;

public class BatteryBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A new object per broadcast, so the published reading is replaced, not edited in place.
        BatteryInfo2 batteryInfo = new BatteryInfo2();
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // The codes 1 to 5 equal the platform's own BATTERY_STATUS values, so known states
            // pass through unchanged and only unlisted values become 0.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    status = 1;
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    status = 2;
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    status = 3;
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    status = 4;
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    status = 5;
                    break;
                default:
                    status = 0;
                    break;
            }
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            // The five listed health states keep their platform values 1 to 5; others, such as
            // cold or unspecified failure, become 0.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    health = 1;
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    health = 2;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    health = 3;
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    health = 4;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    health = 5;
                    break;
                default:
                    health = 0;
                    break;
            }
            // 获取充电方式
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // AC, USB and wireless keep their platform values 1, 2 and 4; not plugged (0) and any
            // other source end up as 0.
            switch (chargePlug) {
                case BatteryManager.BATTERY_PLUGGED_AC: // 交流充电
                    chargePlug = 1;
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB: // USB充电
                    chargePlug = 2;
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS: // 无线充电
                    chargePlug = 4;
                    break;
                default:
                    chargePlug = 0;
                    break;
            }

            batteryInfo.plugged = chargePlug;
            // 当前电量
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            batteryInfo.level = level;
            // 电池温度  温度的值再除以10
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // Kept in tenths of a degree Celsius as received, so 312 means 31.2 °C.
            batteryInfo.temperature = temperature;

            batteryInfo.status = status;
            batteryInfo.health = health;
            // Capacity is read again on every broadcast rather than cached.
            batteryInfo.batteryCapacity = DeviceInfoUtils.getBatteryCapacity();

            // The result is published only for ACTION_BATTERY_CHANGED; other intents leave the
            // last reading untouched.
            DeviceLibrary.batteryInfo = batteryInfo;
        }


    }
}
