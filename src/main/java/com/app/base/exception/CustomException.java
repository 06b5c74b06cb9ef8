/*
 * Checked exception carrying an optional integer code with its message and cause; constructors
 * that take no code leave it at the int default 0, and setCode can change it afterwards.
 */
package com.app.base.exception;

public class CustomException extends Exception {

    private int code;

    public CustomException(String message) {
        super(message);
    }

    public CustomException(Throwable throwable) {
        super(throwable);
    }

    public CustomException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CustomException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public CustomException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
