package app.liveness;

import android.media.MediaRecorder;

import com.megvii.liveness.LivenessSession.RecordCallbackImpl;
import com.megvii.liveness.RecordCallback;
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
        RecordCallback recorderCallback = this.service.callback;
        if (recorderCallback != null) {
            // The cast throws ClassCastException if the callback is any other RecordCallback
            // type, and otherwise has no effect.
            RecordCallbackImpl recorderCallbackImpl = (RecordCallbackImpl) recorderCallback;
        }
    }
}
