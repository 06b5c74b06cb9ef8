package com.common.lib.ui.update.exception;

import java.io.IOException;

/**
 * A response whose HTTP status is not 200.
 */
public class HttpException extends IOException {

    public HttpException(int code, String message) {
        // For example, code 404 with "Not Found" gives the message "HTTP 404 Not Found".
        super("HTTP " + code + " " + message);
    }
}
