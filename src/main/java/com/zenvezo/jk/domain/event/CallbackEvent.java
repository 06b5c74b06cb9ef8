/*
 * Holds a callback name and the parameters returned for it as two mutable strings. The no-argument
 * constructor leaves both null until the setters fill them.
 */
package com.zenvezo.jk.domain.event;

public class CallbackEvent {

    /** 回调名称 */
    private String callback;

    /** 返回参数 */
    private String params;

    public CallbackEvent() {
    }

    public CallbackEvent(String callback, String params) {
        this.callback = callback;
        this.params = params;
    }

    public String getCallback() {
        return callback;
    }

    public String getParams() {
        return params;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
