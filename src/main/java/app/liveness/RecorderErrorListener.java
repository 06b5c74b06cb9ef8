package app.liveness;

import android.media.MediaRecorder;

import com.megvii.liveness.RecorderCallback;
import com.megvii.liveness.RecorderCallbackImpl;
import com.megvii.lv5.sdk.screen.service.MediaProjectionService;

/**
 * Listens for MediaRecorder errors. The error codes are received but not passed on anywhere.
 */
public class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final MediaProjectionService service;

    public RecorderErrorListener(MediaProjectionService mediaProjectionService) {
        this.service = mediaProjectionService;
    }

    @Override // android.media.MediaRecorder.OnErrorListener
    public void onError(MediaRecorder mediaRecorder, int i, int i2) {
        RecorderCallback recorderCallback = this.service.callback;
        if (recorderCallback != null) {
            // The cast throws ClassCastException if the callback is any other RecorderCallback
            // type, and otherwise has no effect.
            RecorderCallbackImpl recorderCallbackImpl = (RecorderCallbackImpl) recorderCallback;
        }
    }
}
