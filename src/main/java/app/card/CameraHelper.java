package app.card;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the card scanner (android.hardware.Camera). previewWidth and previewHeight
 * are the preview size in sensor orientation, so the width is the longer side.
 */
public class CameraHelper {

    private static final int WANTED_WIDTH = 1920;
    private static final int WANTED_HEIGHT = 1080;

    public boolean isVertical;
    public Camera camera;
    public int cameraId;
    public int previewWidth;
    public int previewHeight;

    public CameraHelper(boolean isVertical) {
        this.isVertical = isVertical;
    }

    /**
     * Opens the back camera (the first camera when there is none) with the preview size closest to
     * 1920x1080; null when no camera can be opened.
     */
    public Camera startCamera(Activity activity) {
        try {
            cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = closestSize(params.getSupportedPreviewSizes());
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            if (params.getSupportedFocusModes() != null
                    && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(params);
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            camera.setDisplayOrientation(calculateDisplayOrientation(activity));
            return camera;
        } catch (RuntimeException e) {
            e.printStackTrace();
            release();
            return null;
        }
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - (long) WANTED_WIDTH * WANTED_HEIGHT);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Clockwise degrees (0, 90, 180, 270) that turn a camera frame upright for the current screen
     * rotation.
     */
    public int calculateDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The preview fitted to the screen width in portrait, or to the screen height in landscape,
     * keeping the preview's proportions.
     */
    public RelativeLayout.LayoutParams buildLayoutParams(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float ratio = previewRatio();
        if (isVertical) {
            return new RelativeLayout.LayoutParams(metrics.widthPixels, (int) (metrics.widthPixels * ratio));
        }
        return new RelativeLayout.LayoutParams((int) (metrics.heightPixels * ratio), metrics.heightPixels);
    }

    /**
     * For landscape screens that show the frame upright (foldable and large screens): as high as the
     * screen and narrower than it is high.
     */
    public RelativeLayout.LayoutParams buildFixedLayoutParams(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new RelativeLayout.LayoutParams((int) (metrics.heightPixels / previewRatio()), metrics.heightPixels);
    }

    private float previewRatio() {
        return previewWidth > 0 && previewHeight > 0 ? (float) previewWidth / previewHeight : 16f / 9f;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public void startPreview(SurfaceTexture texture) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startAutoFocus() {
        if (camera == null) {
            return;
        }
        try {
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // Focusing fails while the preview is stopped; the next tap tries again.
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
