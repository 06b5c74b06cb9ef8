/*
 * Runs a face liveness or verification flow through one of two SDKs, chosen by the config's
 * channel, and reports outcomes to a single FaceListener. start stores the channel, context and
 * listener on the shared singleton. It then either initialises the WbCloud face SDK, which calls
 * back onLoginSuccess or onLoginFailed, or starts the liveness SDK, which calls back onError,
 * onComplete and onResult. Login success opens the verify screen, whose result becomes a FaceInfo
 * delivered through onFinish. sdkInitialized records whether the WbCloud SDK must be released
 * before the next init.
 */
package com.sdk.ocr.helper;

import android.content.Context;
import android.os.Bundle;

import com.common.lib.common.L;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectListener;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.FaceInfo;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import liveness.LivenessSdk;

public class FaceHelper implements WbCloudFaceVerifyLoginListener, MegLiveDetectListener {


    /**
     * Created lazily by getInstance. Because listener, context and channel live on this one
     * object, a second start replaces the callbacks of any flow still running.
     */
    public static FaceHelper instance;

    public String tag = FaceHelper.class.getSimpleName();

    public FaceListener listener;
    public Context context;
    public String channel;
    /**
     * Set to true just before initSdk and cleared after a login failure or a finished
     * verification. start reads it to release an earlier session before initialising again.
     */
    public boolean sdkInitialized = false;

    public interface FaceListener {
        void onSuccess(String bizToken);

        void onError();

        void onLoginFailed(FaceInfo info);

        void onFinish(FaceInfo info);

        void onLivenessFile(String livenessFilePath);
    }

    public static FaceHelper getInstance() {
        if (instance == null) {
            synchronized (FaceHelper.class) {
                if (instance == null) {
                    instance = new FaceHelper();
                }
            }
        }
        return instance;
    }

    // Pre-detection finished; any code other than 1000 is an error
    @Override
    public void onError(final int errorCode, final String errorMessage) {
        L.v(tag, "onPreDetectFinish errorCode = " + errorCode + " errorMessage = " + errorMessage);
        // A code of 1000 produces no listener call here; success is reported by onResult instead.
        if (errorCode != 1000) {
            listener.onError();
        }
    }

    /**
     * Local file info from the liveness SDK is ignored.
     */
    @Override
    public void onLocalFileInfo(MegliveLocalFileInfo megliveLocalFileInfo) {

    }

    // Liveness file is ready
    @Override
    public void onComplete(String livenessFilePath) {
        L.v(tag, " onLivenessFileCallback livenessFilePath = " + livenessFilePath);
        listener.onLivenessFile(livenessFilePath);
    }

    // Detection finished; 1000 means success
    @Override
    public void onResult(int errorCode, String errorMessage, String biztoken) {
        L.v(tag, "onDetectFinish errorCode = "+errorCode + " errorMessage = "+errorMessage + " bizToken = "+biztoken);
        if (errorCode == 1000) {
            // The token passed on is the one the SDK returns to this callback.
            listener.onSuccess(biztoken);
        } else {
            listener.onError();
        }
    }

    /**
     * Builds a FaceInfo for a login failure. errorCode is fixed to "1" whatever the SDK's own code
     * is, and the success and result fields stay unset.
     */
    public final FaceInfo buildErrorInfo(WbFaceError error) {
        FaceInfo faceInfo = new FaceInfo(this.channel);
        faceInfo.setErrorCode("1");
        faceInfo.setErrorDesc(error.getDesc());
        faceInfo.setErrorReason(error.getReason());
        return faceInfo;
    }

    /**
     * Copies a verification result into a FaceInfo tagged with the current channel. Error fields
     * are filled only when the result carries an error, and success is encoded as "1" or "0"; for
     * example, a successful result with no error gives isSuccess "1" and no error fields.
     */
    public final FaceInfo buildResultInfo(WbFaceVerifyResult result) {
        FaceInfo faceInfo = new FaceInfo(this.channel);

        if (result.getError() != null) {
            faceInfo.setErrorCode(result.getError().getCode());
            faceInfo.setErrorDesc(result.getError().getDesc());
            faceInfo.setErrorReason(result.getError().getReason());
        }
        faceInfo.setIsSuccess(result.isSuccess() ? "1" : "0");
        faceInfo.setLiveRate(result.getLiveRate());
        faceInfo.setOrderNo(result.getOrderNo());
        faceInfo.setSign(result.getSign());
        faceInfo.setSimilarity(result.getSimilarity());
        faceInfo.setUserImage(result.getUserImageString());

        return faceInfo;
    }

    /**
     * Must run before any SDK callback, because the callbacks read the listener, context and
     * channel set here. If the config matches neither channel, only these fields change and no
     * listener call follows.
     */
    public void start(Context context, FaceConfigVO configVO, FaceListener listener) {
        this.channel = configVO.getChannel();
        this.context = context;
        this.listener = listener;

        if (configVO.isChannelTencent()) {
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                    configVO.getFaceId(),
                    configVO.getOrderNo(),
                    configVO.getAppId(),
                    configVO.getVersion(),
                    configVO.getNonce(),
                    configVO.getUserId(),
                    configVO.getSign(),
                    FaceVerifyStatus.Mode.GRADE,
                    configVO.getSdkLicense()
            );
            // "inputData" carries the credentials built above; video upload is on and voice
            // prompts are off.
            Bundle bundle = new Bundle();
            bundle.putSerializable("inputData", inputData);
            bundle.putBoolean("videoUpload", true);
            bundle.putBoolean("playVoice", false);

            // Releases a session left by an earlier start before re-initialising. The flag is set
            // before initSdk so that the handlers that clear it leave it false once the session
            // ends.
            if (Boolean.TRUE.equals(this.sdkInitialized)) {
                WbCloudFaceVerifySdk.getInstance().release();
            }
            this.sdkInitialized = true;
            WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, this);
        } else if (configVO.isChannelKuangShi()) {
            // This path needs only the bizToken from the config and a fixed API host; its results
            // arrive through this object's MegLiveDetectListener methods.
            MegLiveDetectConfig config = new MegLiveDetectConfig();
            config.setBizToken(configVO.getBizToken());
            config.setHost("https://api.megvii.com");
            LivenessSdk.getInstance().start(context, config, this);
        }
    }

    /**
     * Reports a FaceInfo built by buildErrorInfo, then releases the SDK and clears the flag so the
     * next start does not release again.
     */
    @Override
    public void onLoginFailed(WbFaceError wbFaceError) {
        if (this.listener != null) {
            this.listener.onLoginFailed(buildErrorInfo(wbFaceError));
        }
        WbCloudFaceVerifySdk.getInstance().release();
        this.sdkInitialized = false;
    }

    /**
     * Opens the verification screen with the context stored by start. Its finish callback delivers
     * the converted result, then releases the SDK, which ends the session.
     */
    @Override
    public void onLoginSuccess() {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {
            @Override
            public void onFinish(WbFaceVerifyResult result) {
                if (FaceHelper.this.listener != null) {
                    listener.onFinish(buildResultInfo(result));
                }
                WbCloudFaceVerifySdk.getInstance().release();
                sdkInitialized = false;
            }
        });
    }
}
