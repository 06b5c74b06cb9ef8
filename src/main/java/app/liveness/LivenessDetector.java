/*
 * Starts a liveness check for a caller's listener and routes the outcomes back to it.
 * startDetection validates the context, config and bizToken and claims the detecting flag so that
 * only one check runs at a time. It then either opens LoadingActivity or initializes
 * LivenessController directly with success and failure callbacks. Those callbacks and
 * LoadingFinishCallback report through onError, and results arrive through onDetectFinish. After a
 * terminal outcome the listener is dropped, so later reports reach nobody.
 */
package app.liveness;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.megvii.liveness.DetectFailCallback;
import com.megvii.liveness.DetectManagerBase;
import com.megvii.liveness.DetectSuccessCallback;
import com.megvii.liveness.LivenessResultCode;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.loading.LoadingActivity;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;

public class LivenessDetector extends DetectManagerBase {
    public Context context;
    public MegLiveDetectListener listener;
    public String bizToken;
    public MegLiveDetectConfig config;

    public LivenessDetector() {
    }

    @Override
    public void onDetectFinish(int code, String message, String livenessId,
                               MegliveLocalFileInfo fileInfo, byte[] imageData) {
        // The shared detection state is cleared even when no listener is set.
        TrackBuffer.data = null;
        LivenessController.initRunning = false;
        detecting = false;
        if (this.listener != null) {
            ResultCache.InstanceHolder.instance.lastResult = null;
            // The file path goes to onComplete and the file info to onLocalFileInfo, each only
            // when its path is non-empty, and both come before onResult.
            if (fileInfo != null) {
                String animation = fileInfo.getFilePath();
                if (!TextUtils.isEmpty(animation)) {
                    this.listener.onComplete(animation);
                }
                if (!TextUtils.isEmpty(fileInfo.getScreenFilePath())) {
                    this.listener.onLocalFileInfo(fileInfo);
                }
            }
            this.listener.onResult(code, message, livenessId);
            // Once the listener is null, later onError or onDetectFinish calls do nothing.
            this.listener = null;
        }
    }

    public void onError(int code, String message) {
        // REQUEST_FREQUENTLY is reported but keeps both the listener and the detecting flag, so
        // the detection goes on.
        if (code == LivenessResultCode.REQUEST_FREQUENTLY.code) {
            if (this.listener != null) {
                this.listener.onError(code, message);
            }
        } else if (this.listener != null) {
            this.listener.onError(code, message);
            // The success callback sends code 1000 before the result is handled, so the listener
            // is kept for onDetectFinish. Any other code ends the detection.
            if (code != 1000) {
                this.listener = null;
                detecting = false;
            }
        }
    }

    public void startDetection(Context context, MegLiveDetectConfig megDetectConfig,
            MegLiveDetectListener megDetectListener) {
        // With no listener there is nowhere to report, so the call has no effect.
        if (megDetectListener == null) {
            return;
        }
        String error;
        // A null context is reported without claiming the detecting flag.
        if (context == null) {
            this.listener = megDetectListener;
            error = String.format("ILLEGAL_PARAMETER:{%s}", "Context");
        } else {
            this.context = context.getApplicationContext();
            // The check and the set share one lock, so two concurrent calls cannot both start. The
            // losing call returns without notifying its listener.
            synchronized (this) {
                if (detecting) {
                    return;
                }
                detecting = true;
            }
            this.listener = megDetectListener;
            if (megDetectConfig == null) {
                error = String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig");
            } else {
                this.config = megDetectConfig;
                if (!TextUtils.isEmpty(megDetectConfig.getBizToken())) {
                    this.bizToken = this.config.getBizToken();
                    // The config reaches LoadingActivity through static fields, and launched is
                    // reset before the activity starts.
                    if (this.config.isEnterLoadingPage()) {
                        Context applicationContext = this.context;
                        MegLiveDetectConfig config = this.config;
                        Intent intent = new Intent(applicationContext, LoadingActivity.class);
                        // A new task is needed because the application context is not an
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        LoadingActivity.detectConfig = config;
                        LoadingActivity.launched = false;
                        applicationContext.startActivity(intent);
                    } else {
                        // The config is converted to DetectParams, and the controller reports back
                        // through onError.
                        DetectParams detectParams = LivenessHelper.toDetectConfig(this.config);
                        DetectSuccessCallback detectCallback = new DetectSuccessCallback() {
                            @Override
                            public void onSuccess(String bizToken, ReaderHolder result) {
                                // Sends code 1000 first, which keeps the listener, then passes the
                                // response data to handleDetectResult.
                                LivenessDetector.this.onError(1000, "LIVENESS_FINISH");
                                DetectManagerBase.handleDetectResult(context, result.response.data,
                                        LivenessDetector.this.config, null);
                            }
                        };
                        DetectFailCallback errorCallback = new DetectFailCallback() {
                            @Override
                            public void onFailed(String bizToken, int result, String message) {
                                LivenessDetector.this.onError(result, message);
                            }
                        };
                        LivenessController.SingletonHolder.instance.init(
                                context.getApplicationContext(), detectParams, detectCallback,
                                errorCallback, null);
                    }
                    return;
                }
                // Reached only when bizToken is empty.
                error = String.format("ILLEGAL_PARAMETER:{%s}", "MegLiveDetectConfig:bizToken");
            }
        }
        // All parameter errors arrive here as ILLEGAL_PARAMETER. When the config is missing, detecting has
        // already been set, and onError clears it.
        onError(LivenessResultCode.ILLEGAL_PARAMETER.code, error);
    }

    public static final class InstanceHolder {
        public static final LivenessDetector instance = new LivenessDetector();
    }
}
