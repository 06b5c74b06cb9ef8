/*
 * Adapts AgentWeb's WebViewClient to one narrow callback: both URL-loading overloads and both
 * error overloads collapse onto single string-based methods, and page-finished is forwarded after
 * the base handling. With no callback set, only the base behaviour applies.
 */
package com.app.base.ui.web.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public class SimpleWebViewClient extends WebViewClient {
    public WebViewClientCallBack callBack;

    public SimpleWebViewClient(WebViewClientCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (callBack != null) {
            // The callback's answer replaces the default; returning false lets the WebView load
            // the URL itself.
            return callBack.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (callBack != null) {
            // Turns the request into its URL string so callers implement only one override method.
            return callBack.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callBack != null) callBack.onPageFinished(view, url);
    }

    /* 以下是onReceivedError的两个重载方法 */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // super runs first in each overload, so the callback sees the event after base handling.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callBack != null) callBack.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Flattens the newer error into the older signature; String.valueOf turns a null
        // description into "null" instead of throwing.
        if (callBack != null) callBack.onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
    }

    public interface WebViewClientCallBack {
        boolean shouldOverrideUrlLoading(WebView view, String url);
        void onPageFinished(WebView view, String url);
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

}
