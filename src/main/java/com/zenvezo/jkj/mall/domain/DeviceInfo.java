/*
 * Carries device details: a numeric platform, an OAID, an IP address and a device description. The
 * short constructor sets only platform and mobileDevice, leaving oaid and ip null until their
 * setters are called.
 */
package com.zenvezo.jkj.mall.domain;

public class DeviceInfo {
    /**
     * A primitive int, so platform defaults to 0 and can never be null, unlike the String fields.
     */
    private int platform;
    private String oaid;
    private String ip;
    private String mobileDevice;

    public DeviceInfo(int platform, String oaid, String ip, String mobileDevice) {
        this.platform = platform;
        this.oaid = oaid;
        this.ip = ip;
        this.mobileDevice = mobileDevice;
    }

    public DeviceInfo(int platform, String mobileDevice) {
        this.platform = platform;
        this.mobileDevice = mobileDevice;
    }

    public String getIp() {
        return ip;
    }

    public String getMobileDevice() {
        return mobileDevice;
    }

    public String getOaid() {
        return oaid;
    }

    public int getPlatform() {
        return platform;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
