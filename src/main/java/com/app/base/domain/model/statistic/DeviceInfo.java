/*
 * Snapshot of device, hardware, screen, network and identifier details, filled entirely in the
 * constructor from platform calls, helper libraries and cached values, after which the getters and
 * setters only read or overwrite the stored fields. An instance therefore reflects the state at
 * construction time, and a new one must be built to see later changes such as battery, free memory
 * or network type.
 */
package com.app.base.domain.model.statistic;

import android.os.Build;

import com.app.base.constant.Constants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.lib.utils.AppManager;
import com.common.lib.utils.CacheUtils;
import com.zy.devicelibrary.utils.DeviceInfoUtils;
import com.zy.devicelibrary.utils.GeneralUtils;

import factory.MultipartPartFactory;

public class DeviceInfo {

    private String platform;

    private String osVersion;

    /**
     * Never assigned by the constructor, so this and browserVersion stay null unless set through
     * their setters.
     */
    private String browser;

    private String browserVersion;

    private String mobileBrand;

    private String mobileDevice;

    private String mobileModel;

    private Integer simCount;

    private Boolean rootFlag;

    /**
     * Set from a comparison, so it is non-null after construction; only setSimulatorFlag(null) can
     * make it null. usingVpn below behaves the same way.
     */
    private Boolean simulatorFlag;

    private Boolean usingVpn;

    private String deviceId;

    private String androidId;

    /**
     * Primitive long, so these four size fields default to 0 rather than null; the constructor
     * fills them straight from DeviceInfoUtils with no unit conversion.
     */
    private long memoryTotalSize;

    private long memoryFreeSize;

    private long diskTotalSize;

    private long diskFreeSize;

    private String batteryLevel;

    private Integer screenHeight;

    private Integer screenWidth;

    private Integer screenOrientation;

    private String netType;

    private String oaid;

    private String imei;

    /**
     * Each assignment reads its own source and none depends on another field, so their order can
     * change freely; all calls run on whichever thread builds the instance.
     */
    public DeviceInfo() {
        // String.valueOf turns Constants.envType into its text form, so platform holds that value
        // as a string rather than an operating system name.
        this.platform = String.valueOf(Constants.envType);
        this.osVersion = android.os.Build.VERSION.RELEASE;
        this.mobileBrand = DeviceUtils.getManufacturer();
        this.mobileDevice = Build.DEVICE;
        this.mobileModel = DeviceUtils.getModel();
        this.simCount = DeviceInfoUtils.getSimCount();
        this.rootFlag = AppUtils.isAppRoot();
        // The helper's result is compared with exactly 1; any other value, including other nonzero
        // codes, yields false. The same rule applies to usingVpn below.
        this.simulatorFlag = DeviceInfoUtils.getSimulatorType() == 1;
        this.usingVpn = DeviceInfoUtils.getVpnType() == 1;
        // deviceId comes from utilcode's DeviceUtils.getUniqueDeviceId, while androidId, oaid and
        // imei below are only read from CacheUtils, so they hold whatever was stored under those
        // keys earlier.
        this.deviceId = DeviceUtils.getUniqueDeviceId();
        // A missing cache entry gives null here but an empty string for oaid and imei, so
        // consumers must treat both null and the empty string as absent.
        this.androidId = CacheUtils.getString("android_id", null);
        this.memoryTotalSize = DeviceInfoUtils.getTotalMemory();
        this.memoryFreeSize = DeviceInfoUtils.getFreeMemory();
        this.diskTotalSize = DeviceInfoUtils.getTotalDisk();
        this.diskFreeSize = DeviceInfoUtils.getFreeDisk();
        // Battery level is kept as a String exactly as MultipartPartFactory returns it, not parsed
        // into a number.
        this.batteryLevel = MultipartPartFactory.getInstance().getBatteryLevel();
        this.screenHeight = ScreenUtils.getScreenHeight();
        this.screenWidth = ScreenUtils.getScreenWidth();
        // Rotation is read from the activity AppManager reports as topmost when the instance is
        // built.
        this.screenOrientation = ScreenUtils.getScreenRotation(AppManager.getInstance().getTopActivity());
        this.netType = GeneralUtils.getNetType();
        this.oaid = CacheUtils.getString("device_oaid","");
        this.imei = CacheUtils.getString("device_imei","");
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getBrowser() {
        return browser;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDiskFreeSize() {
        return diskFreeSize;
    }

    public long getDiskTotalSize() {
        return diskTotalSize;
    }

    public String getImei() {
        return imei;
    }

    public long getMemoryFreeSize() {
        return memoryFreeSize;
    }

    public long getMemoryTotalSize() {
        return memoryTotalSize;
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

    public String getNetType() {
        return netType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public Boolean getRootFlag() {
        return rootFlag;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public Integer getScreenOrientation() {
        return screenOrientation;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public Integer getSimCount() {
        return simCount;
    }

    public Boolean getSimulatorFlag() {
        return simulatorFlag;
    }

    public Boolean getUsingVpn() {
        return usingVpn;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setBrowserVersion(String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDiskFreeSize(long diskFreeSize) {
        this.diskFreeSize = diskFreeSize;
    }

    public void setDiskTotalSize(long diskTotalSize) {
        this.diskTotalSize = diskTotalSize;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMemoryFreeSize(long memoryFreeSize) {
        this.memoryFreeSize = memoryFreeSize;
    }

    public void setMemoryTotalSize(long memoryTotalSize) {
        this.memoryTotalSize = memoryTotalSize;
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

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRootFlag(Boolean rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenOrientation(Integer screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSimCount(Integer simCount) {
        this.simCount = simCount;
    }

    public void setSimulatorFlag(Boolean simulatorFlag) {
        this.simulatorFlag = simulatorFlag;
    }

    public void setUsingVpn(Boolean usingVpn) {
        this.usingVpn = usingVpn;
    }
}
