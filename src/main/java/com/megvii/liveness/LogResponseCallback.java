/*
 * Adapts a network response callback to a string listener: the result is cast to String, forwarded
 * when a listener is set, then logged. The RequestConfig argument is not kept.
 */
package com.megvii.liveness;

import app.liveness.Logger;

public class LogResponseCallback implements Network.ResponseCallback<Object> {
    public final StringCallback listener;

    public LogResponseCallback(RequestConfig req, StringCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Object result) {
        // A non-String result throws ClassCastException here, before the listener or the log runs.
        final String s = (String) result;
        if(listener != null){
            listener.onResponse(s);
        }


        Logger.log("response:", s);
    }
}
