package com.common.lib.ui.update.type;

/**
 * Http 请求的方式
 */
public enum HttpMethod {
    /**
     * Only GET and POST are handled when building the check connection; GET puts params in the
     * URL, POST in the body.
     */
    GET,
    POST;
}
