/*
 * Adjusts the web library's settings: when no download listener is supplied it installs
 * WebDownloadListener, and after the base settings are applied it turns on text autosizing and
 * extends the user-agent string. bindAgentWebSupport keeps the AgentWeb whose permission
 * interceptor setDownloader reads, so binding must come before a null listener reaches
 * setDownloader.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;

public class CustomWebSettings extends AgentWebSettingsImpl {


    public CustomWebSettings() {
    }

    public static CustomWebSettings create() {
        return new CustomWebSettings();
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity appears; a ContextThemeWrapper around
     * an Activity yields that Activity, while a chain ending in a non-Activity context yields
     * null.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    public AgentWeb agentWeb;

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        super.bindAgentWebSupport(agentWeb);
        this.agentWeb = agentWeb;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // Only a null listener is replaced; a listener passed in is handed to the base class
        // unchanged.
        if (downloadListener == null) {
            Activity activity = findActivity(webView.getContext());
            PermissionInterceptor permissionInterceptor = agentWeb.getPermissionInterceptor();
            downloadListener = WebDownloadListener.create(activity, webView, permissionInterceptor);
        }
        return super.setDownloader(webView, downloadListener);
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        IAgentWebSettings result = super.toSetting(webView);
        // Read after the base setup so these values override it; the token is appended to the
        // current agent string, so each call adds it once more.
        WebSettings webSettings = getWebSettings();
        if (webSettings != null) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            webSettings.setUserAgentString(webSettings.getUserAgentString().concat(" ygk "));
        }
        return result;
    }


}
