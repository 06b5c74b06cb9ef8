package com.app.base.net;

import java.io.Serializable;

/**
 * Structured error carried in Response.errBody: a business code and its message.
 */
public class ErrRspBody implements Serializable {

    /**
     * The code is a string, so compare it as text.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
