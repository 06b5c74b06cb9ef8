// Stand-in for AgentWeb (com.just.agentweb, not served here): the WebView's download listener;
// by default it hands the file to the downloader.
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;

/**
 * Enqueues each download by URL alone; unlike AgentWeb, it asks no storage permission and ignores
 * the interceptor and other arguments.
 */
public class DefaultDownloadImpl implements DownloadListener {
    protected final Activity activity;
    protected final WebView webView;
    protected final PermissionInterceptor permissionInterceptor;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
        this.webView = webView;
        this.permissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        onDownloadStartInternal(url, userAgent, contentDisposition, mimetype, contentLength);
    }

    protected void onDownloadStartInternal(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadImpl.getInstance(webView.getContext()).url(url).enqueue();
    }
}
