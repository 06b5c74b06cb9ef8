// Stand-in for AgentWeb (com.just.agentweb, not served here): wraps the app's WebViewClient; it
// shows the main-frame error view and hands links with a non-web scheme to other apps.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reports page start, finish and errors to the AgentWeb before the wrapped client, and treats
 * every non-web scheme alike; AgentWeb's own client also handles tel:, sms:, mailto: and payment
 * links specially.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {
    /**
     * How a link to another app is opened.
     */
    public enum OpenOtherPageWays {
        /**
         * The user confirms in a dialog first.
         */
        ASK
    }

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "about", "data", "javascript", "file", "blob");

    private final AgentWeb agentWeb;
    private final android.webkit.WebViewClient delegate;

    DefaultWebClient(AgentWeb agentWeb, android.webkit.WebViewClient delegate) {
        this.agentWeb = agentWeb;
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate.shouldOverrideUrlLoading(view, request) || handleOtherScheme(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url) || handleOtherScheme(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.onPageStarted();
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.onPageFinished();
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.onMainFrameError();
        }
        delegate.onReceivedError(view, request, error);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.onMainFrameError();
        delegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Web schemes stay in the WebView. Any other link goes to the app that handles it; with no
     * such app it is swallowed only when unknown URLs are intercepted.
     */
    private boolean handleOtherScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        Activity activity = agentWeb.getActivity();
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return agentWeb.interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        ResolveInfo target = activity.getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            return agentWeb.interceptUnknownUrl;
        }
        // Only ASK exists in this stub; AgentWeb also has DERECT, which opens the app without
        // asking, and DISALLOW.
        if (agentWeb.openOtherPageWays == OpenOtherPageWays.ASK && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle(target.loadLabel(activity.getPackageManager()))
                    .setMessage("即将离开当前页面，打开该应用")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException ignored) {
                                // The app went away while the dialog was open.
                            }
                        }
                    })
                    .show();
        }
        return true;
    }
}
