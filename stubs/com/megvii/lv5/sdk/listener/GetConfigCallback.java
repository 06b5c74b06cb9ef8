// Stand-in for Megvii MegLive (not served here): hands the caller the liveness config; the caller
// answers through the finish callback.
package com.megvii.lv5.sdk.listener;

public interface GetConfigCallback {
    void onConfig(String config, MegliveRequestFinishCallback finishCallback);
}
