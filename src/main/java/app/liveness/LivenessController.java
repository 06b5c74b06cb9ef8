package app.liveness;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.liveness.DetectError;
import com.megvii.liveness.DetectFailCallback;
import com.megvii.liveness.DetectSuccessCallback;
import com.megvii.liveness.FaceDetectCallback;
import com.megvii.liveness.FaceDetector;
import com.megvii.liveness.ResultCallback;

/**
 * Runs one liveness detection: keeps the session's context, settings and callbacks, starts the
 * face detector and turns its outcome into the success or failure callback on the main thread.
 */
public class LivenessController {
    public static boolean initialized;
    public static boolean initRunning;

    public Context context;
    public DetectParams params;
    public FaceDetector detector;
    public FaceDetectCallback detectCallback;
    public DetectSuccessCallback successCallback;
    public DetectFailCallback failCallback;

    /**
     * Stores the session, hands the stored liveness config to configCallback when one is given and
     * starts the detector.
     */
    public void init(Context context, DetectParams params, DetectSuccessCallback successCallback,
                     DetectFailCallback failCallback, ResultCallback configCallback) {
        this.context = context;
        this.params = params;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
        initialized = true;
        initRunning = true;
        PrefsUtils.put(context, "megvii_liveness_bizToken", params.bizToken);
        if (configCallback != null) {
            configCallback.onResult((String) PrefsUtils.get(context, "megvii_liveness_config", ""), null);
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        this.detectCallback = new FaceDetectCallback() {
            @Override
            public void onFinish(final DetectError error) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishDetect(error, null, null);
                    }
                });
            }
        };
        FaceDetector faceDetector = new FaceDetector();
        faceDetector.detectCallback = this.detectCallback;
        this.detector = faceDetector;
        faceDetector.detectThread = faceDetector.new DetectThread();
        faceDetector.detectThread.running = true;
        faceDetector.detectThread.start();
    }

    /**
     * Ends the session. Without an error the liveness report of this session goes to the success
     * callback (its data given, or built here); an error goes to the failure callback with its
     * code and message.
     */
    public void finishDetect(DetectError error, byte[] data, ReaderHolder result) {
        initRunning = false;
        String bizToken = this.params == null ? null : this.params.bizToken;
        if (error != null) {
            if (this.failCallback != null) {
                this.failCallback.onFailed(bizToken, error.code, error.message);
            }
            return;
        }
        ReaderHolder holder = result == null ? new ReaderHolder() : result;
        if (holder.response == null) {
            holder.response = new ReaderHolder.Response();
        }
        if (data == null) {
            data = LivenessHelper.buildLivenessResult(0, 0, null, null, 0, 0.0f, null, 0).getBytes();
        }
        holder.response.data = data;
        if (this.successCallback != null) {
            this.successCallback.onSuccess(bizToken, holder);
        }
    }

    public static final class SingletonHolder {
        public static final LivenessController instance = new LivenessController();
    }
}
