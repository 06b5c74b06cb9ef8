/*
 * Holds one process-wide SharedPreferences file where the update flow records when it last
 * checked, the version code the server last reported, and the version code the user chose to
 * ignore. init must run before any getter or setter in Impl, because getSharedPreferences throws
 * until it has. After release the same is true, until init runs again. Impl only wraps typed reads
 * and writes under three fixed keys, and each of its methods goes through getSharedPreferences.
 */
package com.common.lib.ui.update.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储更新检查时，App 开关时的一些参数
 */
public class UpdateSP {
    private final static String UPDATE_PREFERENCE_NAME = "update_share_preference";
    /**
     * Volatile so the double-checked locking in init publishes the instance safely to other
     * threads.
     */
    private static volatile SharedPreferences mSP;

    /**
     * Throws when init has not run yet or release has cleared the instance, instead of returning
     * null.
     */
    public static SharedPreferences getSharedPreferences() {
        if (mSP == null) {
            throw new NullPointerException("the update SharedPreferences instance" +
                    " is null, you must init UpdateSP first!");
        }
        return mSP;
    }

    /**
     * Double-checked locking makes only the first call create the instance; later calls do nothing
     * until release. The application context is used so the stored preferences do not hold on to
     * an Activity.
     */
    public static void init(Context context) {
        if (mSP == null) {
            synchronized (UpdateSP.class) {
                if (mSP == null) {
                    mSP = context.getApplicationContext()
                            .getSharedPreferences(UPDATE_PREFERENCE_NAME, Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * After this, every Impl method throws until init is called again.
     */
    public static void release() {
        mSP = null;
    }

    /**
     * 存储更新检查等信息的实现类
     */
    public static class Impl {
        // 上次更新检查的版本
        public static final String FLAG_LATEST_VERSION_CODE = "latest_version_code";
        // 上次更新检查的时间
        public static final String FLAG_LATEST_UPDATE_TIME = "latest_update_time";
        // 用户每点击一次 ”忽略更新“，会将相应的 versionCode 做个标记，下次不更新
        public static final String FLAG_IGNORE_VERSION_CODE = "ignore_version_code";

        /**
         * Returns -1 when no check has stored a version code yet.
         */
        public static int getLatestVersionCode() {
            return getSharedPreferences().getInt(FLAG_LATEST_VERSION_CODE, -1);
        }

        /**
         * 保存上次检查返回的 version code
         *
         * @param versionCode version code
         */
        public static void setLatestVersionCode(int versionCode) {
            // apply writes asynchronously, so a read in the same process sees the new value at
            // once but the disk write may finish later.
            getSharedPreferences().edit().putInt(FLAG_LATEST_VERSION_CODE, versionCode).apply();
        }

        /**
         * The time for latest checking update
         *
         * @return -1 if it's never checked before.
         */
        public static long getLatestUpdateTime() {
            // A stored value is a System.currentTimeMillis timestamp, as written by hasUpdate.
            return getSharedPreferences().getLong(FLAG_LATEST_UPDATE_TIME, -1);
        }

        /**
         * 保存上次检查时间
         *
         * @param timestamp 检查时间
         */
        public static void setLatestUpdateTime(long timestamp) {
            getSharedPreferences().edit().putLong(FLAG_LATEST_UPDATE_TIME, timestamp).apply();
        }

        /**
         * The -1 default means that, with nothing ignored, any server version above the installed
         * one passes hasUpdate's ignore check.
         */
        public static int getIgnoreVersionCode() {
            return getSharedPreferences().getInt(FLAG_IGNORE_VERSION_CODE, -1);
        }

        public static void setIgnoreVersionCode(int versionCode) {
            getSharedPreferences().edit().putInt(FLAG_IGNORE_VERSION_CODE, versionCode).apply();
        }
    }
}
