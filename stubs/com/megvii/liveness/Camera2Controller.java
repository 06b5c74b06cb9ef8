// Stand-in for Megvii MegLive (not served here): the camera2 preview session that the focus callback re-arms.
package com.megvii.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

public class Camera2Controller {
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    public CameraCaptureSession.CaptureCallback captureCallback;
    public Handler handler;
    public int focusState;
}
