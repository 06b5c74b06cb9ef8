// Stand-in for the Tencent Cloud face-verify SDK WbCloudFaceLiveSdk (not served here): no camera or face service; login checks the input it is given, and the verification reports a result built from the order number.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    /**
     * Live rate and similarity both need at least this score for the verification to pass.
     */
    public static final int PASS_SCORE = 70;

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the InputData under "inputData"; a missing context, input or empty field fails the
     * login with the field named in the reason.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        String missing = context == null ? "context" : input == null ? "inputData" : input.missingField();
        if (missing != null) {
            listener.onLoginFailed(new WbFaceError("11000", "Bad input", missing + " is empty"));
            return;
        }
        inputData = input;
        listener.onLoginSuccess();
    }

    /**
     * Scores the session from its order number: the same order number always gives the same live
     * rate and similarity (each 50..100), and both must reach PASS_SCORE.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData input = inputData;
        if (input == null) {
            listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null, null,
                    new WbFaceError("11001", "Not logged in", "initSdk has not succeeded")));
            return;
        }
        int hash = input.orderNo.hashCode() & 0x7fffffff;
        int liveRate = 50 + hash % 51;
        int similarity = 50 + (hash / 51) % 51;
        boolean success = liveRate >= PASS_SCORE && similarity >= PASS_SCORE;
        WbFaceError error = success ? null : new WbFaceError("66660004", "Verification failed",
                "live rate " + liveRate + " or similarity " + similarity + " is below " + PASS_SCORE);
        listener.onFinish(new WbFaceVerifyResult(success, input.orderNo, input.sign,
                String.valueOf(liveRate), String.valueOf(similarity), null, error));
    }

    public void release() {
        inputData = null;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }

        /**
         * The first empty field, or null when every field is set.
         */
        String missingField() {
            String[][] fields = {{"faceId", faceId}, {"orderNo", orderNo}, {"appId", appId}, {"version", version},
                    {"nonce", nonce}, {"userId", userId}, {"sign", sign}, {"licence", licence}};
            for (String[] field : fields) {
                if (TextUtils.isEmpty(field[1])) {
                    return field[0];
                }
            }
            return mode == null ? "mode" : null;
        }
    }
}
