// Stand-in for Megvii MegLive (not served here): the SDK's HTTP client. No Megvii server is reachable
// here: each request is answered by the client itself, with a JSON reply built from the request.
package com.megvii.liveness;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestConfig {
    public static final RequestConfig instance = new RequestConfig();

    public static RequestConfig getInstance() {
        return instance;
    }

    /**
     * Posts the form params to url; the reply echoes the url and the params.
     */
    public void post(Context context, String url, int timeoutMillis, Map<?, ?> params, Map<?, ?> headers,
                     Network.ResponseCallback<Object> callback) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("url", url);
            if (params != null) {
                for (Map.Entry<?, ?> entry : params.entrySet()) {
                    reply.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
        } catch (JSONException e) {
            reply = null;
        }
        if (callback != null) {
            callback.onResponse(reply == null ? null : reply.toString());
        }
    }

    /**
     * Uploads the packed events of bizToken to host; the reply tells the token, type and size
     * received, and is handed to listener.
     */
    public void upload(Context context, String host, String bizToken, int type, byte[] delta, int index,
                       StringCallback listener) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("biz_token", bizToken);
            reply.put("type", type);
            reply.put("size", delta == null ? 0 : delta.length);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new LogResponseCallback(this, listener).onResponse(reply.toString());
    }
}
