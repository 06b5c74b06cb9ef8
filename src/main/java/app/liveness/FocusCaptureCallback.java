/*
 * After a capture completes, cancels the autofocus trigger on the controller's shared request
 * builder and sends one capture with the controller's own callback. It then resets focusState to 0
 * and restarts the repeating request with no callback, all on the controller's handler.
 */
package app.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.megvii.liveness.Camera2Controller;

public class FocusCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final Camera2Controller camera;

    public FocusCaptureCallback(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        Camera2Controller camera = this.camera;
        try {
            // captureSession is null when no session is open; then nothing is sent. Camera errors are only
            // printed.
            if (camera.captureSession != null) {
                // The builder keeps this value, so the repeating request built below also carries
                // the cancel trigger.
                camera.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                camera.captureSession.capture(camera.requestBuilder.build(), camera.captureCallback, camera.handler);
                camera.focusState = 0;
                camera.captureSession.setRepeatingRequest(camera.requestBuilder.build(), null, camera.handler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
