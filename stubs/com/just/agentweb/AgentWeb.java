// Stand-in for AgentWeb (com.just.agentweb, not served here): a thin wrapper over android.webkit.WebView.
// The builder puts a WebView (with a progress indicator and an error view) into the given parent,
// applies the settings, clients and JavaScript objects, and loads URLs into it.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * create() runs at createAgentWeb() and reads only the parent, indicator, web layout and WebView.
 * Settings, clients and JavaScript objects are read once, on the first ready(), get() or go().
 * Unlike the library's SecurityType, which also has DEFAULT_CHECK, this stub has only
 * STRICT_CHECK. When no type is set, every JavaScript object is added unchecked.
 */
public class AgentWeb {
    /**
     * How JavaScript objects are checked before they are added to the page.
     */
    public enum SecurityType {
        /**
         * Only objects that expose at least one {@link JavascriptInterface} method are added.
         */
        STRICT_CHECK
    }

    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean indicatorEnabled;
    private int indicatorColor;
    private IAgentWebSettings settings;
    private android.webkit.WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private SecurityType securityType;
    private int errorLayoutRes;
    private int errorClickViewId;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    boolean interceptUnknownUrl;
    private IWebLayout webLayout;
    private WebView webView;
    private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();
    /**
     * Extra request headers, by origin (scheme://host:port) of the URL they were given for.
     */
    private final Map<String, Map<String, String>> headers = new HashMap<>();

    private FrameLayout container;
    private ProgressBar indicator;
    private View errorView;
    private boolean mainFrameError;
    private boolean ready;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new AgentWeb(activity));
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(new AgentWeb(fragment.requireActivity()));
    }

    public static class AgentBuilder {
        private final AgentWeb agentWeb;

        AgentBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            agentWeb.parent = parent;
            agentWeb.layoutParams = layoutParams;
            return new IndicatorBuilder(agentWeb);
        }
    }

    public static class IndicatorBuilder {
        private final AgentWeb agentWeb;

        IndicatorBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * A thin progress bar in this colour along the top of the page while it loads.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            agentWeb.indicatorEnabled = true;
            agentWeb.indicatorColor = color;
            return new CommonBuilder(agentWeb);
        }
    }

    public static class CommonBuilder {
        private final AgentWeb agentWeb;

        CommonBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            agentWeb.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            agentWeb.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            agentWeb.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            agentWeb.securityType = securityType;
            return this;
        }

        /**
         * Shown over the page when the main frame fails to load; a click on the view with the
         * given id (or anywhere, if the layout has none) loads the page again.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            agentWeb.errorLayoutRes = layoutRes;
            agentWeb.errorClickViewId = clickViewId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            agentWeb.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            agentWeb.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            agentWeb.webView = webView;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            agentWeb.jsInterfaces.put(name, object);
            return this;
        }

        /**
         * The headers go with every load of a URL of the same origin as this one.
         */
        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            agentWeb.headers.put(origin(url), new HashMap<>(headers));
            return this;
        }

        /**
         * A link that no app can open is swallowed instead of being loaded into the WebView.
         */
        public CommonBuilder interceptUnkownUrl() {
            agentWeb.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            agentWeb.create();
            return new PreAgentWeb(agentWeb);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            agentWeb.ready();
            return this;
        }

        public AgentWeb get() {
            agentWeb.ready();
            return agentWeb;
        }

        public AgentWeb go(String url) {
            agentWeb.ready();
            agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }

    private void create() {
        ViewGroup content;
        if (webLayout != null) {
            webView = webLayout.getWebView();
            content = webLayout.getLayout();
        } else {
            if (webView == null) {
                webView = new WebView(activity);
            }
            content = null;
        }
        container = new FrameLayout(activity);
        container.addView(content != null ? content : webView, new FrameLayout.LayoutParams(-1, -1));
        if (indicatorEnabled) {
            // The indicator here is a plain horizontal ProgressBar 3dp high that hides itself at
            // 100, whereas the library draws its own WebIndicator view instead.
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        }
        parent.addView(container, layoutParams);
    }

    private void ready() {
        if (ready) {
            return;
        }
        ready = true;
        if (settings == null) {
            settings = new AgentWebSettingsImpl();
        }
        if (settings instanceof AgentWebSettingsImpl) {
            ((AgentWebSettingsImpl) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, null);
        }
        webView.setWebViewClient(new DefaultWebClient(this, webViewClient));
        WebChromeClient chromeClient = webChromeClient != null ? webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);
        for (Map.Entry<String, Object> entry : jsInterfaces.entrySet()) {
            if (securityType != SecurityType.STRICT_CHECK || hasJavascriptInterface(entry.getValue())) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    private static String origin(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    Activity getActivity() {
        return activity;
    }

    void showProgress(int progress) {
        if (indicator != null) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void onPageStarted() {
        mainFrameError = false;
        showProgress(0);
    }

    void onMainFrameError() {
        mainFrameError = true;
    }

    void onPageFinished() {
        showProgress(100);
        if (mainFrameError && errorLayoutRes != 0) {
            if (errorView == null) {
                errorView = LayoutInflater.from(activity).inflate(errorLayoutRes, container, false);
                View clickView = errorView.findViewById(errorClickViewId);
                (clickView != null ? clickView : errorView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
                container.addView(errorView);
            }
            errorView.setVisibility(View.VISIBLE);
        } else if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                Map<String, String> extraHeaders = headers.get(origin(url));
                if (extraHeaders != null) {
                    webView.loadUrl(url, extraHeaders);
                } else {
                    webView.loadUrl(url);
                }
            }
        };
    }

    /**
     * Goes back in the page history; false when there is nothing to go back to.
     */
    public boolean back() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                webView.destroy();
            }
        };
    }

    /**
     * The interceptor asked before web page permissions are used. This builder has no way to set
     * one, so there is none.
     */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }
}
