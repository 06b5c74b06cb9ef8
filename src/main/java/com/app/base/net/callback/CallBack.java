/*
 * Receives the outcome of a request: either a decoded body, or an error code with a message.
 */
package com.app.base.net.callback;

public interface CallBack<T> {

    void onSuccess(T t);

    void onFailure(int code, String errMsg);
}
