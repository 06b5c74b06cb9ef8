/*
 * Login outcome made of a boxed success flag and an error message, both null after the no-argument
 * constructor.
 */
package com.app.base.domain.model.event;

public class LoginCompleteEvent {

    /**
     * Testing this directly in a condition auto-unboxes it and throws NullPointerException when it
     * is null.
     */
    private Boolean succeed;
    private String errMsg;

    public LoginCompleteEvent() {
    }

    public LoginCompleteEvent(Boolean succeed, String errMsg) {
        this.succeed = succeed;
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Boolean getSucceed() {
        return succeed;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSucceed(Boolean succeed) {
        this.succeed = succeed;
    }
}
