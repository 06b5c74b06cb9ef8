/*
 * Same callbacks as the public detection listener, except that the result also carries raw image
 * bytes.
 */
package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

public interface MegLiveDetectPrivateListener {
    void onResultWithImage(int errorCode, String resultMessage, String token, byte[] imgData);

    void onComplete(String bizToken);

    void onError(int resultCode, String message);

    void onLocalFileInfo(MegliveLocalFileInfo localFileInfo);
}
