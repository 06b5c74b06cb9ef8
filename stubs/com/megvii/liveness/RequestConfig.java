// Stand-in for Megvii MegLive (not served here): the SDK's HTTP client. No Megvii server is reachable
// here: each request fails as one to an unreachable server does, with no reply.
package com.megvii.liveness;

import android.content.Context;

import java.util.Map;

public class RequestConfig {
    public static final RequestConfig instance = new RequestConfig();

    public static RequestConfig getInstance() {
        return instance;
    }

    /**
     * Posts the form params to url; the callback hears null, as no reply comes.
     */
    public void post(Context context, String url, int timeoutMillis, Map<?, ?> params, Map<?, ?> headers,
                     Network.ResponseCallback<Object> callback) {
        if (callback != null) {
            callback.onResponse(null);
        }
    }

    /**
     * Uploads the packed events of bizToken to host; listener hears null, as no reply comes.
     */
    public void upload(Context context, String host, String bizToken, int type, byte[] delta, int index,
                       StringCallback listener) {
        new LogResponseCallback(this, listener).onResponse(null);
    }
}
