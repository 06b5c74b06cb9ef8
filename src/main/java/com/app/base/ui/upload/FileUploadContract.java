/*
 * Defines the upload screen's MVP pair: the presenter uploads file paths or raw bytes, and the
 * view receives the outcome tagged with the requestCode and name given to the call.
 */
package com.app.base.ui.upload;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.ErrRspBody;
import com.common.lib.ui.mvp.BaseContract;

import java.util.List;

public interface FileUploadContract {
    interface View extends BaseContract.BaseView {
        int MODE_ONE = 1;
        int MODE_TWO = 2;

        void onUploadSuccess(int requestCode, String name, List<FileUploadVO> data);

        /**
         * errRspBody carries the server's structured error when one was parsed, and is null
         * otherwise.
         */
        void onUploadFailure(int requestCode, String name, int code, String msg, ErrRspBody errRspBody);
    }

    interface Presenter<V extends FileUploadContract.View> extends BaseContract.BasePresenter<V> {
        /** 上传文件 */
        void uploadFiles(int requestCode, String name, String bizType, String mediaType, String fileName, String... files);

        /** 上传字节流 */
        void uploadBytes(int requestCode, String name, String bizType, String fileName, byte[] bytes);
    }
}
