/*
 * Runs camera commands, delivered as Handler messages, against one CameraController, reading and
 * setting its camera, cameraId and surfaceTexture fields. Message 1 picks and opens a camera and
 * reports the outcome through notifyState. Message 2 starts the preview into the controller's
 * texture and makes the controller the preview callback. Messages 3 and 4 both take a picture with
 * the controller as the JPEG callback. Messages 2 to 4 act only when isCameraReady accepts the
 * current camera, and other codes are ignored.
 */
package app.liveness;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.megvii.liveness.CameraController;


public class CameraHandler implements Handler.Callback {
    public final CameraController controller;

    public CameraHandler(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i == 2) {
                CameraController cameraController = this.controller;
                if (cameraController.isCameraReady(cameraController.camera)) {
                    try {
                        // The preview texture is attached before startPreview so that frames have
                        // a target when the preview begins.
                        cameraController.camera.setPreviewTexture(cameraController.surfaceTexture);
                        cameraController.camera.startPreview();
                        Camera camera = cameraController.camera;
                        Camera.Size previewSize = camera.getParameters().getPreviewSize();
                        // NV21 frame size: width * height * 3 / 2
                        int bufferSize = (previewSize.height * previewSize.width * 3) / 2;
                        // For a 640x480 preview, each buffer is 640*480*3/2 = 460800 bytes, and
                        // three such buffers are queued.
                        camera.addCallbackBuffer(new byte[bufferSize]);
                        camera.addCallbackBuffer(new byte[bufferSize]);
                        camera.addCallbackBuffer(new byte[bufferSize]);
                        Camera camera2 = cameraController.camera;
                        if (camera2 != null) {
                            camera2.setPreviewCallback(cameraController);
                        }
                    } catch (Exception e) {
                        // A failure anywhere in the preview sequence is only printed. Unlike
                        // message 1, no state is sent through notifyState.
                        e.printStackTrace();
                    }
                }
            } else if (i != 3) {
                if (i == 4) {
                    CameraController cameraController = this.controller;
                    if (cameraController.isCameraReady(cameraController.camera)) {
                        // With no shutter or raw callback, only the JPEG data reaches the
                        // controller.
                        cameraController.camera.takePicture(null, null, cameraController);
                    }
                }
            } else {
                CameraController cameraController = this.controller;
                if (cameraController.isCameraReady(cameraController.camera)) {
                    cameraController.camera.takePicture(null, null, cameraController);
                }
            }
        } else {
            CameraController cameraController = this.controller;
            // The result is stored before it is checked, so cameraId holds -1 when no camera was
            // selected.
            int selectCameraId = cameraController.selectCameraId(null);
            cameraController.cameraId = selectCameraId;
            if (-1 == selectCameraId) {
                // State 3 covers both having no camera to select and a failed open.
                cameraController.notifyState(3, null);
            } else {
                try {
                    // If open throws, the camera field keeps its previous value.
                    cameraController.camera = Camera.open(selectCameraId);
                    // State 1 is sent only after open succeeds, and it carries the controller's
                    // payload.
                    cameraController.notifyState(1, cameraController.createPayload());
                } catch (Exception e) {
                    cameraController.notifyState(3, null);
                    e.printStackTrace();
                }
            }
        }
        // Returns false for every message.
        return false;
    }
}
