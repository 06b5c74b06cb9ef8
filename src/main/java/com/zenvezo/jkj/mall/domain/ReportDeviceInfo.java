/*
 * Gathers identifiers and properties of one mobile device into a single object: several id
 * strings, brand, model, type, OS version, channel, app version code, bundle name and a numeric
 * platform. Nothing is validated or formatted. Callers fill it either through the long constructor
 * or through the no-argument constructor followed by setters, and read the values back through the
 * getters.
 */
package com.zenvezo.jkj.mall.domain;

public class ReportDeviceInfo {
    private String imei;
    private String deviceId;
    private String oaid;
    private String aaid;
    private String vaid;
    private String androidId;
    private String mobileBrand;//品牌
    private String mobileModel;//型号
    private String mobileType;
    private String mobileDevice;
    private String osVersion;
    private String channel;//渠道
    private String appVersionCode;//版本code

    private String bundleName;
    private String bdDid;
    /**
     * platform is a primitive int, so unlike the String fields it is never null; an object built
     * with the no-argument constructor holds 0 here until setPlatform runs.
     */
    private int platform;


    /**
     * Leaves every String field null and platform at 0.
     */
    public ReportDeviceInfo() {
    }

    /**
     * The parameter order differs from the field order: platform comes first, oaid comes before
     * imei, and mobileType comes before mobileModel. Fifteen of the sixteen parameters are
     * Strings, so a misplaced argument still compiles. Match each argument to its parameter name;
     * for example, the thirteenth, fourteenth and fifteenth values go to mobileBrand, mobileType
     * and mobileModel, in that order.
     */
    public ReportDeviceInfo(int platform, String oaid, String imei, String aaid, String vaid, String bdDid, String mobileDevice, String bundleName, String channel, String appVersionCode, String deviceId, String androidId, String mobileBrand, String mobileType, String mobileModel, String osVersion) {
        this.imei = imei;
        this.deviceId = deviceId;
        this.oaid = oaid;
        this.aaid = aaid;
        this.vaid = vaid;
        this.androidId = androidId;
        this.mobileBrand = mobileBrand;
        this.mobileModel = mobileModel;
        this.mobileType = mobileType;
        this.mobileDevice = mobileDevice;
        this.osVersion = osVersion;
        this.channel = channel;
        this.appVersionCode = appVersionCode;
        this.bundleName = bundleName;
        this.bdDid = bdDid;
        this.platform = platform;
    }

    public String getAaid() {
        return aaid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getBdDid() {
        return bdDid;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileDevice() {
        return mobileDevice;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getMobileType() {
        return mobileType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public String getVaid() {
        return vaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBdDid(String bdDid) {
        this.bdDid = bdDid;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }
}
