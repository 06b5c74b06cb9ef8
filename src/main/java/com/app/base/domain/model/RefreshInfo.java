/*
 * Throttles refreshes to one per 15 seconds: canRefresh compares the current time with the last
 * successful refresh, and onSuccess and onComplete move that time forward and, when a key was
 * given, store it through CacheUtils so a later instance built with the same key picks it up.
 */
package com.app.base.domain.model;

import android.text.TextUtils;

import com.common.lib.utils.CacheUtils;

import java.util.List;

public class RefreshInfo {

    private static final int DEFAULT_DIFFER_TIME = 15 * 1000;
    public static final String INFO_COLLECT = "info_collect";
    public static final String REFRESH_TIME_COLLECT = "refresh_time_collect";

    private String mRefreshTimeKey;
    private String mInfoKey;
    private long mLatestRefreshTime;

    public RefreshInfo() {
        mLatestRefreshTime = 0;
    }

    /**
     * Null or empty keys throw NullPointerException; otherwise the last refresh time is read from
     * CacheUtils, defaulting to 0 so the first check passes.
     */
    public RefreshInfo(String refreshTimeKey, String infoKey) {
        if (TextUtils.isEmpty(refreshTimeKey) || TextUtils.isEmpty(infoKey)) {
            throw new NullPointerException("refreshTimeKey or infoKey is null");
        }
        mLatestRefreshTime = CacheUtils.getLong(refreshTimeKey, 0L);
        mRefreshTimeKey = refreshTimeKey;
        mInfoKey = infoKey;
    }

    public boolean canRefresh() {
        // If the last refresh was at 10000 ms and now is 20000 ms, the gap of 10000 is under 15000
        // and the result is false.
        return System.currentTimeMillis() - mLatestRefreshTime >= DEFAULT_DIFFER_TIME;
    }

    public void onSuccess(boolean isNewData) {
        if (isNewData) {
            mLatestRefreshTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(mRefreshTimeKey)) {
                CacheUtils.putLong(mRefreshTimeKey, mLatestRefreshTime);
            }
        }
    }

    public <T> void onComplete(T t) {
        if (t != null) {
            mLatestRefreshTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(mRefreshTimeKey)) {
                CacheUtils.putLong(mRefreshTimeKey, mLatestRefreshTime);
            }
            saveInfo(t);
        }
    }

    /**
     * An argument whose static type is a List binds to this overload rather than the generic one;
     * a null or empty list leaves the time unchanged, so another refresh may follow at once.
     */
    public void onComplete(List<?> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        mLatestRefreshTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mRefreshTimeKey)) {
            CacheUtils.putLong(mRefreshTimeKey, mLatestRefreshTime);
        }
        saveInfo(infos);
    }

    public <T> void saveInfo(T t) {
        if (!TextUtils.isEmpty(mInfoKey)) {

        }
    }

    public void reset() {
        mLatestRefreshTime = 0;
    }

}
