/*
 * Runnable that saves CookieManager's current cookie string as a new CookieRecord when it is
 * non-empty, logging any exception instead of throwing.
 */
package net.garvevia;

import android.text.TextUtils;

import anet.channel.util.ALog;

public final class CookieSaveTask implements Runnable {

    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(CookieManager.getCookieString())) {
                CookieManager.saveCookie(new CookieManager.CookieRecord(CookieManager.getCookieString()));
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "", null, e, new Object[0]);
        }
    }
}
