// Stand-in for Megvii MegLive (not served here): why a detection ended without a result, with the
// code and message reported for it.
package com.megvii.liveness;

public enum DetectError {
    FACE_INIT_FAIL(LivenessResultCode.INTERNAL_ERROR),
    DEVICE_NOT_SUPPORT(LivenessResultCode.NOT_SUPPORT_ERROR),
    TYPE_GO_TO_BACKGROUND(LivenessResultCode.SYSTEM_QUIT),
    TYPE_NOT_SUPPORT_SCREEN_RECORD(LivenessResultCode.NOT_SUPPORT_ERROR),
    TYPE_NO_AUDIO_RECORD_PERMISSION(LivenessResultCode.NOT_SUPPORT_ERROR),
    TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL(LivenessResultCode.USER_CANCEL),
    TYPE_USER_CANCEL(LivenessResultCode.USER_CANCEL);

    public final int code;
    public final String message;

    DetectError(LivenessResultCode resultCode) {
        this.code = resultCode.code;
        this.message = resultCode.message;
    }
}
