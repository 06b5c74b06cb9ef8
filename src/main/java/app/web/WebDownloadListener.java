/*
 * Download listener that replaces the library's default start handling: it does not call the base
 * onDownloadStartInternal, so on this path a download starts only through the domain-checked
 * DownloadImpl call. APK downloads are also announced by posting a DownloadEvent under the
 * "download" key on RxBus.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.download.library.DownloadImpl;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.PermissionInterceptor;
import com.zenvezo.jk.domain.event.DownloadEvent;

import location.LocationHelper;

public class WebDownloadListener extends DefaultDownloadImpl {

    /**
     * Kept so onDownloadStartInternal can read the page URL and the context of the WebView the
     * download came from.
     */
    public WebView webView;

    public WebDownloadListener(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        super(activity, webView, permissionInterceptor);
        this.webView = webView;
    }

    public static WebDownloadListener create(@NonNull Activity activity, @NonNull WebView webView, @Nullable PermissionInterceptor permissionInterceptor) {
        return new WebDownloadListener(activity, webView,permissionInterceptor);
    }


    /**
     * The download handed to DownloadImpl runs only when the page URL passes checkDownloadDomain. The log line
     * and the APK event below run for every download.
     */
    @Override
    public void onDownloadStartInternal(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // 页面地址通过检查时交给下载库处理
        if (LocationHelper.checkDownloadDomain(webView.getUrl(),true)){
            DownloadImpl.getInstance(webView.getContext())
            .url(url)
            .setForceDownload(true)
            .setAutoOpen(true)
            .enqueue();
        }
        L.e("onDownloadStartInternal url: " + url + ", userAgent: " + userAgent + ", contentDisposition: " + contentDisposition + ", mimetype: " + mimetype + ", contentLength: " + contentLength);
        // The constant is compared first, so a null mimetype just falls through to the URL test;
        // the URL test ignores case, so a URL ending in File.APK counts.
        if ("application/vnd.android.package-archive".equals(mimetype) || url.toLowerCase().endsWith(".apk")) {
            RxBus.getInstance().postWithContent(
                    "download",
                    new DownloadEvent(url, mimetype));
        }
    }
}
