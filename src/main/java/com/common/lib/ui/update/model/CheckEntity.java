/*
 * Holds the settings for one update-check request: target URL, optional headers, optional
 * parameters and HTTP method. Each setter returns the same instance, so a request can be built in
 * a single chained expression. toString prints every field for logging.
 */
package com.common.lib.ui.update.model;

import com.common.lib.ui.update.type.HttpMethod;

import java.util.HashMap;

public class CheckEntity {

    private HashMap<String, String> headers;
    /**
     * Stays GET unless setHttpMethod is called. Headers and params stay null until they are set.
     */
    private HttpMethod httpMethod = HttpMethod.GET;
    private RequestParams params;
    private String url;


    public HashMap<String, String> getHeaders() {
        return this.headers;
    }


    public HttpMethod getHttpMethod() {
        return this.httpMethod;
    }


    public RequestParams getParams() {
        return this.params;
    }


    public String getUrl() {
        return this.url;
    }


    public CheckEntity setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }


    public CheckEntity setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }


    public CheckEntity setParams(RequestParams params) {
        this.params = params;
        return this;
    }


    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }


    public String toString() {
        return "CheckEntity{url='" + this.url + '\'' + ", headers=" + this.headers + ", params=" + this.params + ", httpMethod=" + this.httpMethod + '}';
    }
}
