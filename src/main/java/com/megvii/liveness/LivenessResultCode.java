/*
 * Pairs numeric result codes with message strings; some messages are templates whose %s slots must
 * be filled with String.format-style arguments.
 */
package com.megvii.liveness;

public enum LivenessResultCode {
    // 成功
    NFC_FINISH(1000, "NFC_FINISH"),

    /**
     * Shares code 1000 with NFC_FINISH, so the number alone cannot tell these two constants apart.
     */
    GET_CONFIG_SUCCESS(1000, "GET_CONFIG_SUCCESS"),

    BIZ_TOKEN_DENIED(1001, "BIZ_TOKEN_DENIED"),

    //错误
    ILLEGAL_PARAMETER(1002, "ILLEGAL_PARAMETER:{MegLiveDetectConfig:%s}"),

    NOT_SUPPORT_ERROR(1004, "NOT_SUPPORT_ERROR"),

    /**
     * Two %s slots, so formatting this message needs two arguments.
     */
    NullPointException(1005, "NullPointException_%s_%s"),

    REQUEST_FREQUENTLY(1006, "REQUEST_FREQUENTLY"),

    NETWORK_TIME_OUT(1007, "NETWORK_TIME_OUT"),

    INTERNAL_ERROR(1008, "INTERNAL_ERROR"),

    NETWORK_ERROR(1010, "NETWORK_ERROR"),

    //用户取消
    USER_CANCEL(1011, "USER_CANCEL"),

    LOAD_LIB_ERROR(1012, "LOAD_LIB_ERROR"),

    USER_QUIT(1020, "USER_QUIT"),

    SYSTEM_QUIT(1021, "SYSTEM_QUIT");


    public int code;
    public String message;

    LivenessResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
