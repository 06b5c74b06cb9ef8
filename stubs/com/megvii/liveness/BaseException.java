// Stand-in for Megvii MegLive (not served here): the base of the liveness flow's exceptions.
package com.megvii.liveness;

import app.liveness.ErrorCode;

public class BaseException extends RuntimeException {
    public final ErrorCode errorCode;

    public BaseException(ErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }
}
