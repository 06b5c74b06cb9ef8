/*
 * Carries a single channel string. The Gson annotation fixes its JSON key as appChannel, so
 * renaming the Java field leaves that key unchanged.
 */
package com.zenvezo.jkj.mall.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportDeviceVO implements Serializable {
    @SerializedName("appChannel")
    private String appChannel; //渠道

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }
}
