/*
 * Declares the upload flow: the presenter sends bytes or file paths for a business type, and the
 * view receives the uploaded file records, or a code, a message and an optional server error body.
 */
package com.zenvezo.jkj.mall.ui.withdraw.upload;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.ErrRspBody;
import com.common.lib.ui.mvp.BaseContract;

import java.util.List;

public interface UploadContract {

    interface View extends BaseContract.BaseView {
        void onUploadSuccess(List<FileUploadVO> data);
        void onUploadFailed(int code, String message, ErrRspBody data);
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        void uploadBytes(String bizType, String fileName, byte[] data);

        void uploadFiles(String bizType, String mimeType, String fileName, String... files);

    }
}
