/*
 * Ordered key/value store for request parameters, kept as strings in a LinkedHashMap so insertion
 * order is preserved. It renders them as a query string appended to a URL for GET, or as a form
 * body for other methods. One shared instance sits in the nested Init holder. get() clears that
 * instance and returns it, so anyone still holding an earlier reference sees their parameters
 * wiped. Use clone() to keep an independent copy.
 */
package com.common.lib.ui.update.model;

import android.text.TextUtils;
import android.util.Log;

import com.common.lib.ui.update.UpdateConfig;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequestParams {
    private static final String SEPARATOR_AND = "&";
    private static final String SEPARATOR_EQUAL = "=";
    private static final String SEPARATOR_QUESTION_MARK = "?";
    private LinkedHashMap<String, String> params;

    /**
     * Returns the shared instance after clearing it.
     */
    public static RequestParams get() {
        Init.getInstance().clear();
        return Init.getInstance();
    }


    public static class Init {
        /**
         * Created eagerly when Init is first loaded. Every static get() call hands out this same
         * object.
         */
        private static RequestParams instance = new RequestParams();

        private Init() {
        }


        public static RequestParams getInstance() {
            return instance;
        }
    }


    private RequestParams() {
        // The map is always null at this point in a fresh object, so this check always creates the
        // map.
        if (this.params == null) {
            this.params = new LinkedHashMap<>();
        }
    }


    private RequestParams(RequestParams other) {
        try {
            // Shallow copy of the map. The entries are immutable Strings, so the copy and the
            // original never affect each other's contents.
            this.params = (LinkedHashMap) other.getParams().clone();
        } catch (Throwable th) {
            throw th;
        }
    }


    private String valueToString(String value) {
        return value == null ? "" : value;
    }


    public void clear() {
        this.params.clear();
    }


    @Override
    public RequestParams clone() {
        return new RequestParams(this);
    }


    public String get(String key) {
        try {
            return this.params.get(key);
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }


    public LinkedHashMap<String, String> getParams() {
        return this.params;
    }


    public String remove(String key) {
        return this.params.remove(key);
    }


    /**
     * The value is stored as value.toString(), so a null value throws NullPointerException here,
     * unlike put(String, String), which stores the null.
     */
    public void put(String key, Object value) {
        this.params.put(key, value.toString());
    }


    /**
     * Joins the entries in insertion order without any encoding, for example {a=1, b=x y} gives
     * "a=1&b=x y". A null value prints as "null" here.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR_AND);
            }
            sb.append(entry.getKey());
            sb.append(SEPARATOR_EQUAL);
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    public void put(String key, String value) {
        this.params.put(key, value);
    }


    public String toGetUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String query = toString();
        StringBuilder sb = new StringBuilder(url);
        if (query.length() > 0) {
            sb.append(url.contains(SEPARATOR_QUESTION_MARK) ? SEPARATOR_AND : SEPARATOR_QUESTION_MARK);
            sb.append(query);
        }
        return sb.toString();
    }


    /**
     * Each value is URL-encoded as UTF-8, with null turned into an empty string, then passed to
     * addEncoded. The key goes in exactly as stored. If an entry throws, it is left out of the
     * body and the remaining entries are still added.
     */
    public RequestBody toRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            try {
                builder.addEncoded(entry.getKey(), URLEncoder.encode(valueToString(entry.getValue()), "UTF-8"));
            } catch (Throwable th) {
                th.printStackTrace();
                if (UpdateConfig.isDebug) {
                    Log.e("RequestParams", "key : " + entry.getKey() + "\nvalue : " + entry.getValue());
                }
            }
        }
        return builder.build();
    }
}
