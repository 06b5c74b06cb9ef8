/*
 * Wraps AgentWeb's chrome client to grant page location requests and pass received titles to an
 * optional callback, which may be set at construction or later through the chaining setter.
 */
package com.app.base.ui.web.base;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class SimpleWebChromeClient extends WebChromeClient {
    public WebChromeClientCallBack callBack;

    public SimpleWebChromeClient() {
    }

    public SimpleWebChromeClient(WebChromeClientCallBack callBack) {
        this.callBack = callBack;
    }

    public SimpleWebChromeClient setCallBack(WebChromeClientCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    // 允许页面的定位请求，不记住授权
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The grant is given before super runs, and with retain false it is not stored, so each
        // request is answered here again.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callBack != null) callBack.onReceivedTitle(view, title);
    }

    public interface WebChromeClientCallBack {
        void onReceivedTitle(WebView view, String title);
    }

}
