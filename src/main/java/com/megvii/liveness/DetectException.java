/*
 * Detection error that hands its ErrorCode straight to BaseException's constructor.
 */
package com.megvii.liveness;

import app.liveness.ErrorCode;

public class DetectException extends BaseException {

    public DetectException(ErrorCode code) {
        super(code);
    }


}
