/*
 * Runnable that scans a cookie header with HttpCookie.parse for the monitored cookie name. On the
 * first match it stores that cookie's text, its domain and the whole header on the monitor record,
 * then saves it. With no record or no match nothing changes, and parse errors are logged.
 */
package net.garvevia;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.Iterator;

public final class CookieMonitorSaveTask implements Runnable {
    public final String cookieHeader;

    public CookieMonitorSaveTask(String str) {
        this.cookieHeader = str;
    }

    @Override
    public void run() {
        HttpCookie next;
        if (CookieManager.getMonitorCookie() == null) {
            return;
        }
        try {
            Iterator<HttpCookie> it = HttpCookie.parse(this.cookieHeader).iterator();
            // Returns without saving if the cookies run out before any name matches.
            do {
                if (!it.hasNext()) {
                    return;
                }
                next = it.next();
            } while (!next.getName().equals(CookieManager.getMonitorCookie().cookieName));
            CookieManager.getMonitorCookie().cookieText = next.toString();
            CookieManager.getMonitorCookie().domain = next.getDomain();
            CookieManager.getMonitorCookie().setCookie = this.cookieHeader;
            CookieManager.getMonitorCookie().save();
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
        }
    }
}
