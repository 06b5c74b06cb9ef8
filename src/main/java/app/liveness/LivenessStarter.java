/*
 * Starts face detection and liveness on the shared LivenessController's detector once a preview
 * SurfaceTexture exists. It binds the texture and callback, attaches the detector to the camera,
 * and stops it first if it was started before. It then starts the preview, sets the rotation,
 * resets and starts the native liveness session, and launches a new detect thread. Failures end
 * detection through finishDetect with FACE_INIT_FAIL.
 */
package app.liveness;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.megvii.liveness.CameraHolder;
import com.megvii.liveness.DetectError;
import com.megvii.liveness.FaceDetectCallback;
import com.megvii.liveness.FaceDetector;
import com.megvii.lv5.lib.jni.MegLiveDetector;

public class LivenessStarter {

    public void startLiveness(SurfaceTexture surfaceTexture) {
        LivenessController controller = LivenessController.SingletonHolder.instance;
        FaceDetectCallback callback = controller.detectCallback;
        // Without a detect callback nothing happens, not even a failure report.
        if (callback != null) {
            if (surfaceTexture == null) {
                controller.finishDetect(DetectError.FACE_INIT_FAIL, null, null);
                return;
            }
            FaceDetector faceDetect = controller.detector;
            faceDetect.surfaceTexture = surfaceTexture;
            faceDetect.detectCallback = callback;
            // Attaching and setting the preview texture run outside the try block, so exceptions
            // from them do not become FACE_INIT_FAIL.
            faceDetect.cameraConfig.camera.attach(faceDetect);
            CameraHolder faceCameraCfg = faceDetect.cameraConfig;
            faceCameraCfg.camera.setPreviewTexture(faceDetect.surfaceTexture);
            try {
                // A detector started earlier is stopped first. startCount only grows here.
                if (faceDetect.startCount > 0) {
                    faceDetect.stopDetect();
                }
                faceDetect.startCount++;
                // A new thread is needed on each run because a Java Thread can be started only
                // once.
                faceDetect.detectThread = faceDetect.new DetectThread();
                faceDetect.startTime = System.currentTimeMillis();
                faceDetect.cameraConfig.camera.startPreview(faceDetect);
                CameraHolder cameraConfig = faceDetect.cameraConfig;
                faceDetect.rotation = cameraConfig.displayOrientation;
                // Rotation is reduced by 180 for any facing other than the front camera.
                if (cameraConfig.cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    faceDetect.rotation -= 180;
                }
                if (faceDetect.detectThread != null) {
                    LiveDetectSession liveness = faceDetect.liveDetector;
                    // Reset runs before start, each under the LiveDetectSession class lock and
                    // skipped while the handle is 0.
                    synchronized (LiveDetectSession.class) {
                        if (liveness.handle != 0) {
                            MegLiveDetector.getInstance().nativeResetLiveDetect(liveness.handle);
                        }
                    }
                    synchronized (LiveDetectSession.class) {
                        if (liveness.handle != 0) {
                            MegLiveDetector.getInstance().nativeStartLiveDetect(liveness.handle);
                        }
                    }
                    FaceDetector.DetectThread detectThread = faceDetect.detectThread;
                    detectThread.running = true;
                    detectThread.start();
                }
            } catch (Throwable t) {
                // Any Throwable, including errors, ends detection with FACE_INIT_FAIL.
                t.printStackTrace();
                controller.finishDetect(DetectError.FACE_INIT_FAIL, null, null);
            }
        }
    }

    public static final class InstanceHolder {
        public static final LivenessStarter instance = new LivenessStarter();
    }
}
