package app.liveness;

import android.graphics.SurfaceTexture;

import com.megvii.liveness.CameraHolder;
import com.megvii.liveness.DetectError;
import com.megvii.liveness.FaceDetectCallback;
import com.megvii.liveness.FaceDetector;
import com.megvii.lv5.lib.jni.MegLiveDetector;

public class LivenessStarter {

    /**
     * Does nothing when no detect callback is registered. A null texture ends detection with
     * FACE_INIT_FAIL.
     */
    public void startLiveness(SurfaceTexture surfaceTexture) {
        LivenessController controller = LivenessController.SingletonHolder.instance;
        FaceDetectCallback callback = controller.detectCallback;
        if (callback != null) {
            if (surfaceTexture == null) {
                controller.finishDetect(DetectError.FACE_INIT_FAIL, null, null);
                return;
            }
            FaceDetector faceDetect = controller.detector;
            faceDetect.surfaceTexture = surfaceTexture;
            faceDetect.detectCallback = callback;
            faceDetect.cameraConfig.camera.attach(faceDetect);
            CameraHolder faceCameraCfg = faceDetect.cameraConfig;
            faceCameraCfg.camera.setPreviewTexture(faceDetect.surfaceTexture);
            FaceDetector faceDetect2 = controller.detector;
            try {
                // A detector that was started before is stopped first, so two detect threads never
                // run at the same time.
                if (faceDetect2.startCount > 0) {
                    faceDetect2.stopDetect();
                }
                faceDetect2.startCount++;
                faceDetect2.detectThread = faceDetect2.new DetectThread();
                faceDetect2.startTime = System.currentTimeMillis();
                faceDetect2.cameraConfig.camera.startPreview(faceDetect2);
                CameraHolder faceCameraCfg2 = faceDetect2.cameraConfig;
                faceDetect2.rotation = faceCameraCfg2.displayOrientation;
                // Rotation is reduced by 180 for any facing other than 1.
                if (!(faceCameraCfg2.cameraFacing == 1)) {
                    faceDetect2.rotation -= 180;
                }
                if (faceDetect2.detectThread != null) {
                    LiveDetectSession liveness = faceDetect2.liveDetector;
                    // The native session is reset and then started. Each step is guarded by a
                    // class-wide lock and skipped while the handle is 0.
                    synchronized (LiveDetectSession.class) {
                        if (liveness.handle != 0) {
                            MegLiveDetector.getInstance().nativeResetLiveDetect(liveness.handle);
                        }
                    }
                    LiveDetectSession liveness2 = faceDetect2.liveDetector;
                    synchronized (LiveDetectSession.class) {
                        if (liveness2.handle != 0) {
                            MegLiveDetector.getInstance().nativeStartLiveDetect(liveness2.handle);
                        }
                    }
                    FaceDetector.DetectThread detectThread = faceDetect2.detectThread;
                    // running is set before start(), so the thread sees it as true from the
                    // beginning.
                    detectThread.running = true;
                    detectThread.start();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                controller.finishDetect(DetectError.FACE_INIT_FAIL, null, null);
            }
        }
    }

    public static final class InstanceHolder {
        public static final LivenessStarter instance = new LivenessStarter();
    }
}
