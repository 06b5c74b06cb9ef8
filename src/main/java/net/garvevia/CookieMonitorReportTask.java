/*
 * Runnable that reports a missing monitored cookie. It commits a CookieMonitorStat with missType 1
 * when a monitor record with a cookie name exists, its domain matches the URL's host, and the
 * non-empty cookie header lacks that name. Exceptions are logged, not thrown.
 */
package net.garvevia;

import android.text.TextUtils;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import java.net.HttpCookie;

public final class CookieMonitorReportTask implements Runnable {
    public final String url;
    public final String cookie;

    public CookieMonitorReportTask(String str, String str2) {
        this.url = str;
        this.cookie = str2;
    }

    @Override
    public void run() {
        if (CookieManager.getMonitorCookie() == null) {
            return;
        }
        try {
            // The header must contain the name followed by "=". For the name sid, the header
            // "sid=abc; uid=1" counts as present, while "sidx=1" is reported as missing.
            if (!TextUtils.isEmpty(CookieManager.getMonitorCookie().cookieName) && HttpCookie.domainMatches(CookieManager.getMonitorCookie().domain, HttpUrl.parse(this.url).host()) && !TextUtils.isEmpty(this.cookie) && !this.cookie.contains(CookieManager.getMonitorCookie().cookieName + "=")) {
                CookieMonitorStat cookieMonitorStat = new CookieMonitorStat(this.url);
                cookieMonitorStat.cookieName = CookieManager.getMonitorCookie().cookieName;
                cookieMonitorStat.cookieText = CookieManager.getMonitorCookie().cookieText;
                cookieMonitorStat.setCookie = CookieManager.getMonitorCookie().setCookie;
                cookieMonitorStat.missType = 1;
                AppMonitor.getInstance().commitStat(cookieMonitorStat);
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
        }
    }
}
