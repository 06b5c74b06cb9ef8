// Stand-in for Megvii MegLive (not served here): the face detector. No face engine runs here: a
// started detect thread reports that the engine could not start (no pass), unless the detection was
// stopped before the thread got to it, which is reported as a user cancel.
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
            boolean started = this.running;
            this.running = false;
            if (callback != null) {
                callback.onFinish(started ? DetectError.FACE_INIT_FAIL : DetectError.TYPE_USER_CANCEL);
            }
        }
    }
}
