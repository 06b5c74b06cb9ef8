package com.zenvezo.jk.domain;

import com.google.gson.JsonElement;

/**
 * A call from the H5 page to the app: method name, callback id and parameters. params may come as
 * a JSON string or as an object; getParams gives it as JSON text either way.
 */
public class Js2AppInfo {
    private String method;
    private String callback;
    private JsonElement params;

    public String getCallback() {
        return callback;
    }

    public String getMethod() {
        return method;
    }

    public String getParams() {
        if (params == null || params.isJsonNull()) {
            return null;
        }
        // A JSON string gives its inner text without quotes. An object or array gives its JSON,
        // e.g. {"a":1}.
        return params.isJsonPrimitive() ? params.getAsString() : params.toString();
    }
}
