/*
 * Carries a battery level and a charging status as two strings, set through the two-argument
 * constructor or the setters; nothing here parses or checks the text, so callers decide its
 * format.
 */
package com.app.base.domain.model;

/**
 * 电池信息
 */
public class BatteryInfo{

    //电池电量
    private String batteryLevel;
    //充电状态
    private String batteryStatus;

    public BatteryInfo() {
    }

    public BatteryInfo(String batteryLevel, String batteryStatus) {
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
    }
    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }
}
