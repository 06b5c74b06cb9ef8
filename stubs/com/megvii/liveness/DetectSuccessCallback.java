// Stand-in for Megvii MegLive (not served here): a detection's result data.
package com.megvii.liveness;

import app.liveness.ReaderHolder;

public interface DetectSuccessCallback {
    void onSuccess(String bizToken, ReaderHolder result);
}
