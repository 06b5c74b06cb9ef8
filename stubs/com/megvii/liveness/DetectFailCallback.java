// Stand-in for Megvii MegLive (not served here): a detection's failure.
package com.megvii.liveness;

public interface DetectFailCallback {
    void onFailed(String bizToken, int result, String message);
}
