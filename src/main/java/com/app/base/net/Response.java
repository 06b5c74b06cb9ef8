/*
 * Serializable envelope for API responses holding errCode, errMsg, a typed body and an ErrRspBody.
 * errCode 0 means success and 1001 to 1003 mean login is required; these codes are separate from
 * ErrCode.SUCCESS (100000).
 */
package com.app.base.net;

import java.io.Serializable;

public class Response<T> implements Serializable {

    /**
     * 请 求 成 功
     */
    public static final int SUCCESS = 0;

    /**
     * 未 登 录 的 情 况
     */
    public static final int ERROR_NOT_LOGIN = 1001;
    public static final int ERROR_NOT_LOGIN2 = 1002;
    public static final int ERROR_NOT_LOGIN3 = 1003;
    /**
     * Defaults to -1, so a response whose code is never set is neither successful nor a login
     * request.
     */
    private int errCode = -1;
    private String errMsg;
    private T body;
    private ErrRspBody errBody;

    public Response() {
    }

    public Response(int errCode, String errMsg, T body) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public ErrRspBody getErrBody() {
        return errBody;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Any of the three login codes counts, e.g. 1002 returns true while 1004 returns false.
     */
    public boolean isNeedLogin() {
        return errCode == ERROR_NOT_LOGIN || errCode == ERROR_NOT_LOGIN2 || errCode == ERROR_NOT_LOGIN3;
    }

    public boolean isSuccess() {
        return errCode == SUCCESS;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setErrBody(ErrRspBody errBody) {
        this.errBody = errBody;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
