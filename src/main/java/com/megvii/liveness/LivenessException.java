/*
 * Liveness-flow error built from an ErrorCode; getMessage returns exactly what the BaseException
 * superclass produces.
 */
package com.megvii.liveness;

import app.liveness.ErrorCode;

public class LivenessException extends BaseException {
    /**
     * liveness 流程异常
     */
    public LivenessException(ErrorCode errorCode) {
        super(errorCode);
    }


    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
