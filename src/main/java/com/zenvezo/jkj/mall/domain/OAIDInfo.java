/*
 * Holds the identifiers reported for a device: whether identifiers are supported, whether tracking
 * is limited, and the OAID, VAID and AAID strings. getCacheOaId is a static helper. It reads a
 * previously cached OAID under the key device_oaid instead of using any instance.
 */
package com.zenvezo.jkj.mall.domain;

import com.alibaba.android.arouter.utils.TextUtils;
import com.common.lib.utils.CacheUtils;

/**
 * OAID信息
 */
public class OAIDInfo {

    /**
     * 厂商是否支持获取标识符
     */
    private boolean support;

    /**
     * 是否限制跟踪
     */
    private boolean limit;

    /**
     * OAID字段
     */
    private String oaid;

    /**
     * VAID字段
     */
    private String vaid;

    /**
     * AAID字段
     */
    private String aaid;

    public OAIDInfo(boolean support, boolean limit, String oaid, String vaid, String aaid) {
        this.support = support;
        this.limit = limit;
        this.oaid = oaid;
        this.vaid = vaid;
        this.aaid = aaid;
    }

    /**
     * 获取缓存数据中的OaId
     */
    public static String getCacheOaId() {

        // Passes an empty default, so a missing cache entry comes back as an empty string.
        String oaId = CacheUtils.getString("device_oaid", "");
        // A null or empty cached value falls through to the empty string literal, so callers get a
        // non-null result either way.
        if (!TextUtils.isEmpty(oaId)) {
            return oaId;
        }
        return "";
    }

    public String getAaid() {
        return aaid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getVaid() {
        return vaid;
    }

    public boolean isLimit() {
        return limit;
    }

    public boolean isSupport() {
        return support;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }
}
