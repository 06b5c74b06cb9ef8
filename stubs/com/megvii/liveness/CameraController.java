// Stand-in for Megvii MegLive (not served here): the camera behind the face detector. Messages to
// its camera thread are handled by the app's CameraHandler (1 open, 2 preview, 3/4 picture).
package com.megvii.liveness;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import app.liveness.CameraHandler;

public class CameraController implements Camera.PreviewCallback, Camera.PictureCallback {
    public Camera camera;
    public int cameraId = -1;
    public SurfaceTexture surfaceTexture;
    public FaceDetector detector;
    public Handler handler;
    /**
     * Last state reported: 1 opened, 3 failed to open.
     */
    public int state;
    public Object payload;
    public byte[] picture;

    public void attach(FaceDetector detector) {
        this.detector = detector;
    }

    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Opens the camera and starts its preview on the camera thread.
     */
    public void startPreview(FaceDetector detector) {
        this.detector = detector;
        if (this.handler == null) {
            HandlerThread thread = new HandlerThread("CameraController");
            thread.start();
            this.handler = new Handler(thread.getLooper(), new CameraHandler(this));
        }
        this.handler.sendEmptyMessage(1);
        this.handler.sendEmptyMessage(2);
    }

    public boolean isCameraReady(Camera camera) {
        return camera != null;
    }

    /**
     * The id of the first camera facing the given way (the front one when facing is null), or -1.
     */
    public int selectCameraId(Integer facing) {
        int wanted = facing == null ? Camera.CameraInfo.CAMERA_FACING_FRONT : facing;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                return id;
            }
        }
        return -1;
    }

    public void notifyState(int state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    /**
     * The opened camera's preview size.
     */
    public Object createPayload() {
        return this.camera.getParameters().getPreviewSize();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        camera.addCallbackBuffer(data);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.picture = data;
    }
}
