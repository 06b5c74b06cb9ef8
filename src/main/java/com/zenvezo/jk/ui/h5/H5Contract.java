/*
 * Pairs the web container's view and presenter on top of the file-upload contract. Each presenter
 * method except loadAppConfig takes a tag that comes back unchanged in the matching view callback,
 * so the view can tell which request answered. The callbacks receive either a result or an
 * ErrRspBody, and both are null on a plain failure.
 */
package com.zenvezo.jk.ui.h5;

import com.app.base.net.ErrRspBody;
import com.app.base.ui.upload.FileUploadContract;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jk.domain.AppConfigVO;

public interface H5Contract {

    interface View extends FileUploadContract.View {

        void onAppConfigLoaded(AppConfigVO vo);

        void onOcrConfigLoaded(String tag, OcrConfigVO ocrConfigVO, ErrRspBody bodyRsp);

        void onLivenessSubmitted(Boolean isOk,String tag, ErrRspBody bodyRsp);

        void onLivenessQueried(String tag, KSLiveNessResult ksLiveNessResult, ErrRspBody errRspBody);

        void onFaceConfigLoaded(String tag, FaceConfigVO faceConfigVO, ErrRspBody bodyRsp);

        public void setLoading(Boolean isLoading);

    }

    interface Presenter<V extends View> extends FileUploadContract.Presenter<V> {

        void queryLiveness(String transactionId, String tag);

        void submitLiveness(UserLiveness userLiveness, String tag);

        void loadOcrConfig(String tag);

        void loadFaceConfig(String tag);

        void loadAppConfig();

    }



}
