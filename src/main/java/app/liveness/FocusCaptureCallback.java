package app.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import com.megvii.liveness.e0_2;

public class FocusCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final e0_2 camera;

    public FocusCaptureCallback(e0_2 camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        e0_2 camera = this.camera;
        try {
            // J is null when no session is open; then nothing is sent. Camera errors are only
            // printed.
            if (camera.J != null) {
                camera.I.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                camera.J.capture(camera.I.build(), camera.T, camera.s);
                camera.R = 0;
                camera.J.setRepeatingRequest(camera.I.build(), null, camera.s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
