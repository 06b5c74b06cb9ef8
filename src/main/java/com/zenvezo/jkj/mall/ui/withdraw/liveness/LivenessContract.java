/*
 * Declares the liveness screen contract on top of the upload contract. The presenter loads the
 * face config, submits a check result and queries the server result. The view gets one callback
 * for each request, plus an ErrRspBody when a failure carried one.
 */
package com.zenvezo.jkj.mall.ui.withdraw.liveness;

import com.app.base.net.ErrRspBody;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jkj.mall.ui.withdraw.upload.UploadContract;

public interface LivenessContract {
    /**
     * These callbacks receive null data or false on failure; the upload callbacks come from
     * UploadContract.View.
     */
    interface View extends UploadContract.View{
        /**
         * 获取配置
         */
        void onFaceConfigLoaded(FaceConfigVO faceConfig, ErrRspBody errRspBody);

        /**
         * 获取活体检测信息
         */
        void onLivenessResult(KSLiveNessResult kslResult, ErrRspBody errRspBody);

        /**
         * 上传结果信息后的回调
         * @param pass 是否上传成功
         */
        void onLivenessSubmitted(Boolean pass,ErrRspBody errRspBody);
    }

    /**
     * uploadFiles, used here for the recorded video, is inherited from UploadContract.Presenter.
     */
    interface Presenter<V extends View> extends UploadContract.Presenter<V> {
        /**
         * 获取人脸配置
         */
        void loadFaceConfig();

        /**
         * 上传人脸信息
         */
        void submitLiveness(UserLiveness userLiveness);

        /**
         * 查询活体检测结果
         */
        void queryLivenessResult(String type);
    }
}
