// Stand-in for Megvii MegLive (not served here): the detection manager that checks a finished
// detection's data and reports the verdict. No verification server is reachable here: the verdict
// is read from the liveness report itself (liveness_result 2000 passes, anything else fails with
// its liveness_failure_reason).
package com.megvii.liveness;

import android.content.Context;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;

import org.json.JSONObject;

public abstract class DetectManagerBase {
    /**
     * The manager the verdicts of handleDetectResult go to: the last one created.
     */
    public static DetectManagerBase current;

    public boolean detecting;

    public DetectManagerBase() {
        current = this;
    }

    public abstract void onDetectFinish(int code, String message, String livenessId,
                                        MegliveLocalFileInfo fileInfo, byte[] imageData);

    public static void handleDetectResult(Context context, byte[] data, MegLiveDetectConfig config,
                                          MegliveLocalFileInfo fileInfo) {
        DetectManagerBase manager = current;
        if (manager == null) {
            return;
        }
        int code;
        String message;
        try {
            JSONObject report = new JSONObject(new String(data));
            if (report.optInt("liveness_result") == 2000) {
                code = 1000;
                message = "SUCCESS";
            } else {
                code = report.optInt("liveness_failure_reason", LivenessResultCode.INTERNAL_ERROR.code);
                message = "LIVENESS_FAILURE";
            }
        } catch (Exception e) {
            code = LivenessResultCode.INTERNAL_ERROR.code;
            message = LivenessResultCode.INTERNAL_ERROR.message;
        }
        manager.onDetectFinish(code, message, config == null ? null : config.getBizToken(), fileInfo, null);
    }
}
