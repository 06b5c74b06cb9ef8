package net.garvevia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.lib.utils.AppInitializer;

/**
 * Keeps the app's cookie string and the one cookie whose loss is watched, both stored in the
 * app's preferences so they outlive the process.
 */
public final class CookieManager {

    private static final String PREFS = "garvevia_cookie";
    private static final String KEY_COOKIE = "cookie";
    private static final String KEY_MONITOR_NAME = "monitor_name";
    private static final String KEY_MONITOR_TEXT = "monitor_text";
    private static final String KEY_MONITOR_DOMAIN = "monitor_domain";
    private static final String KEY_MONITOR_SET_COOKIE = "monitor_set_cookie";

    private static MonitorCookie monitorCookie;
    private static boolean monitorLoaded;

    private CookieManager() {
    }

    private static SharedPreferences prefs() {
        return AppInitializer.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored cookie string, or null when none was saved.
     */
    public static String getCookieString() {
        return prefs().getString(KEY_COOKIE, null);
    }

    public static void saveCookie(CookieRecord record) {
        prefs().edit().putString(KEY_COOKIE, record.cookie).apply();
    }

    /**
     * The watched cookie, or null when no cookie name is stored.
     */
    public static synchronized MonitorCookie getMonitorCookie() {
        if (!monitorLoaded) {
            monitorLoaded = true;
            SharedPreferences sp = prefs();
            String name = sp.getString(KEY_MONITOR_NAME, null);
            if (!TextUtils.isEmpty(name)) {
                monitorCookie = new MonitorCookie();
                monitorCookie.cookieName = name;
                monitorCookie.cookieText = sp.getString(KEY_MONITOR_TEXT, null);
                monitorCookie.domain = sp.getString(KEY_MONITOR_DOMAIN, null);
                monitorCookie.setCookie = sp.getString(KEY_MONITOR_SET_COOKIE, null);
            }
        }
        return monitorCookie;
    }

    /**
     * One cookie string to be stored.
     */
    public static final class CookieRecord {
        public final String cookie;

        public CookieRecord(String cookie) {
            this.cookie = cookie;
        }
    }

    /**
     * The watched cookie: its name, the last value and domain seen for it, and the Set-Cookie
     * header that carried it.
     */
    public static final class MonitorCookie {
        public String cookieName;
        public String cookieText;
        public String domain;
        public String setCookie;

        public void save() {
            monitorCookie = this;
            prefs().edit()
                    .putString(KEY_MONITOR_NAME, cookieName)
                    .putString(KEY_MONITOR_TEXT, cookieText)
                    .putString(KEY_MONITOR_DOMAIN, domain)
                    .putString(KEY_MONITOR_SET_COOKIE, setCookie)
                    .apply();
        }
    }
}
