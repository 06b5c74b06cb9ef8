/*
 * Callbacks a detection run reports to: its result and token, completion with a biz token, errors,
 * and local file info.
 */
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

public interface MegLiveDetectListener {
    void onResult(int errorCode, String resultMessage, String token);

    void onComplete(String bizToken);

    void onError(int resultCode, String message);

    void onLocalFileInfo(MegliveLocalFileInfo localFileInfo);
}
