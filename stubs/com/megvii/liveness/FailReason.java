// Stand-in for Megvii MegLive (not served here): why the native side stopped a detection.
package com.megvii.liveness;

public enum FailReason {
    DEVICE_NOT_SUPPORT,
    GO_TO_BACKGROUND,
    MOBILE_PHONE_NOT_SUPPORT_SCRN,
    NO_AUDIO_RECORD_PERMISSION,
    SCRN_AUTHORIZATION_FAIL
}
