/*
 * Adds an app marker to the WebView user agent on top of AgentWeb's default settings, which super
 * applies first.
 */
package com.app.base.ui.web.base;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;

public class UserAgentWebSettings extends AgentWebSettingsImpl {
    public static UserAgentWebSettings create() {
        return new UserAgentWebSettings();
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        IAgentWebSettings toSetting = super.toSetting(webView);
        WebSettings webSettings = getWebSettings();
        if (webSettings != null) {
            // Appended with no separator: a user agent ending in "X" becomes "Xapp/2".
            String ua = webSettings.getUserAgentString().concat("app/" + 2);
            webSettings.setUserAgentString(ua);
        }
        return toSetting;
    }
}
