// Stand-in for the Tencent Cloud face-verify SDK WbCloudFaceLiveSdk (not served here): no camera or face service, and its licence check always refuses the login, so no face is ever scored.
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

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK's licence check: no licence is held or accepted here, so the login always fails,
     * naming the missing input first when there is one.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        String missing = context == null ? "context" : input == null ? "inputData" : input.missingField();
        if (missing != null) {
            listener.onLoginFailed(new WbFaceError("11000", "Bad input", missing + " is empty"));
            return;
        }
        // Reached only when every input is present, and it still fails: unlike the real SDK, this
        // stub never calls onLoginSuccess.
        listener.onLoginFailed(new WbFaceError("11001", "Licence refused", "the licence is not valid for this app"));
    }

    /**
     * Only runs after a successful login, which never happens here: reports that nobody is logged in.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        // The context is ignored and no verify page is opened, unlike the real SDK.
        listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null, null,
                new WbFaceError("11002", "Not logged in", "initSdk has not succeeded")));
    }

    public void release() {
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
