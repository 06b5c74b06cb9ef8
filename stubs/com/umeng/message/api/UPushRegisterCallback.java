// Stand-in for umeng push (UPush API, not served here): the outcome of registering the device.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMsg);
}
