// Stand-in for Megvii MegLive (not served here): the caller's answer to a config.
package com.megvii.lv5.sdk.listener;

public interface MegliveRequestFinishCallback {
    void onFinish(String result);
}
