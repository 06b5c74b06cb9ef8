package com.zenvezo.jkj.mall.ui.withdraw.ocr;

import com.app.base.net.ErrRspBody;
import com.sdk.ocr.domain.OcrConfigVO;
import com.zenvezo.jkj.mall.domain.withdraw.OcrInfoDetail;
import com.zenvezo.jkj.mall.ui.withdraw.upload.UploadContract;

public interface OCRContract {
    /**
     * Callbacks for the real-name screen on top of the upload callbacks.
     */
    interface View extends UploadContract.View {

        /**
         * 加载OCR配置
         *
         * @param onRequestKey
         * @param configVO
         * @param errRspBody
         */
        void onOcrConfigLoaded(String onRequestKey, OcrConfigVO configVO, ErrRspBody errRspBody);

        /**
         * 身份证识别结果
         */
        void onIdCardDetail(OcrInfoDetail ocrInfo);

        /**
         * 绑定结果
         *
         * @param ok
         * @param msg
         */
        void onBindResult(Boolean ok, String msg);

    }

    /**
     * Loads OCR settings, uploads captured images, and saves the bound account.
     */
    interface Presenter<V extends View> extends UploadContract.Presenter<V> {
        /**
         * 加载OCR配置
         */
        void loadOcrConfig();

        /**
         * 保存账号信息
         *
         * @param ocrInfo
         */
        void saveAccountInfo(OcrInfoDetail ocrInfo);

        /**
         * 上传文件
         *
         * @param ocrKey 自定义业务key
         * @param files  上传的文件
         */
        @Override
        void uploadFiles(String ocrKey, String folderPath, String userAgent, String... files);

        /**
         * 上传图片数据
         *
         * @param ocrKey 自定义业务key
         * @param bytes  上传的图片数据
         */
        @Override
        void uploadBytes(String ocrKey, String userAgent, byte[] bytes);

        /**
         * 相机权限已授予
         *
         * @param accesscameraEnum
         */
        void onCameraReady(String accesscameraEnum);

    }
}
