/*
 * Bundles one analytics record from four parts: event, device, package and user details.
 */
package com.app.base.domain.model.statistic;

public class DataPoint {

    private EventInfo eventInfo;
    private DeviceInfo deviceInfo;
    private PackageInfo packageInfo;
    private UserInfo userInfo;

    public DataPoint() {
    }

    /**
     * Only the event and package parts are passed in; the device and user parts are built here, so
     * their constructors read the current device and account state at this moment. The no-argument
     * constructor leaves all four parts null.
     */
    public DataPoint(EventInfo eventInfo, PackageInfo packageInfo) {
        this.eventInfo = eventInfo;
        this.packageInfo = packageInfo;
        this.deviceInfo = new DeviceInfo();
        this.userInfo = new UserInfo();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
