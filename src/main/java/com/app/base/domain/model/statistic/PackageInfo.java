/*
 * Snapshot of the app's identity and version, filled once in the constructor and then only read or
 * overwritten through the accessors.
 */
package com.app.base.domain.model.statistic;

import com.app.base.constant.Constants;
import com.blankj.utilcode.util.AppUtils;
import com.common.lib.common.BaseConstants;

public class PackageInfo {

    /** app包名*/
    private String bundleName;
    /** app名称*/
    private String appName;
    /** App版本名称*/
    private String appVersionName;
    /** App版本号*/
    private Integer appVersionCode;

    /**
     * bundleName is taken from Constants.userAgent, and the version name and code come from
     * BaseConstants rather than a package-manager query; only appName is queried, through
     * utilcode's AppUtils.
     */
    public PackageInfo() {
        this.bundleName = Constants.userAgent;
        this.appName = AppUtils.getAppName();
        this.appVersionName = BaseConstants.APP_VERSION_NAME;
        this.appVersionCode = BaseConstants.APP_VERSION_CODE;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Boxed Integer, set from BaseConstants at construction, though setAppVersionCode can store
     * null.
     */
    public Integer getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }
}
