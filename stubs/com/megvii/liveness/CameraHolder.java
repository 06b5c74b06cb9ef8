// Stand-in for Megvii MegLive (not served here): the detector's camera and how it faces and is turned.
package com.megvii.liveness;

public class CameraHolder {
    public CameraController camera = new CameraController();
    /**
     * android.hardware.Camera.CameraInfo facing: 1 is the front camera.
     */
    public int cameraFacing = 1;
    public int displayOrientation;
}
