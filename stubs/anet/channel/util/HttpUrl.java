// Stand-in for anet.channel (umeng push's network SDK, not served here): a parsed http(s) URL.
package anet.channel.util;

import android.net.Uri;

public class HttpUrl {
    private final String url;
    private final String host;

    private HttpUrl(String url, String host) {
        this.url = url;
        this.host = host;
    }

    /**
     * Null when the text is not an http or https URL with a host.
     */
    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || uri.getHost() == null) {
            return null;
        }
        return new HttpUrl(url, uri.getHost());
    }

    public String host() {
        return host;
    }

    @Override
    public String toString() {
        return url;
    }
}
