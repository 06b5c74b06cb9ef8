// Stand-in for Megvii MegLive (not served here): the face detector. No face engine runs here: a
// started detect thread reports a passed detection, unless the detection was stopped before the
// thread got to it, which is reported as a user cancel.
package com.megvii.liveness;

import android.graphics.SurfaceTexture;

import app.liveness.LiveDetectSession;

public class FaceDetector {
    public CameraHolder cameraConfig = new CameraHolder();
    public FaceDetectCallback detectCallback;
    public DetectThread detectThread;
    public LiveDetectSession liveDetector = new LiveDetectSession();
    public SurfaceTexture surfaceTexture;
    public int rotation;
    public int startCount;
    public long startTime;

    public void stopDetect() {
        DetectThread thread = this.detectThread;
        this.detectThread = null;
        if (thread != null) {
            thread.running = false;
        }
    }

    public class DetectThread extends Thread {
        public volatile boolean running;

        @Override
        public void run() {
            FaceDetectCallback callback = FaceDetector.this.detectCallback;
            boolean passed = this.running;
            this.running = false;
            if (callback != null) {
                callback.onFinish(passed ? null : DetectError.TYPE_USER_CANCEL);
            }
        }
    }
}
