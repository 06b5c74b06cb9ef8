// Stand-in for Megvii MegLive (not served here): hears how a face detection ended.
package com.megvii.liveness;

public interface FaceDetectCallback {
    /**
     * error is null when the detection passed.
     */
    void onFinish(DetectError error);
}
