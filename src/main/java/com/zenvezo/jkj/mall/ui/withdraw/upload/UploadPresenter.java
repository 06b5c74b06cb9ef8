/*
 * Uploads files as multipart bodies through FileUploadService and reports the outcome to an
 * attached UploadContract view. uploadBytes and uploadFiles each build a body under the part name
 * "files" and hand it to uploadMultipart. uploadMultipart runs the request on the RxTransformers
 * schedulers and supplies a loading dialog taken from the current activity. Failures carrying an
 * ErrRspBody reach the view with that body, and every other failure reaches it with null.
 */
package com.zenvezo.jkj.mall.ui.withdraw.upload;

import android.text.TextUtils;

import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.service.FileUploadService;
import com.app.base.net.ErrRspBody;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.common.lib.utils.AppManager;

import java.util.List;

import multipart.MultipartPartFactory;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class UploadPresenter<V extends UploadContract.View> extends BasePresenterImpl<V> implements UploadContract.Presenter<V> {

    public UploadPresenter(V view) {
        super(view);
    }

    /**
     * Shared by both upload methods. bizType and mimeType are forwarded to the service exactly as
     * received.
     */
    public final void uploadMultipart(final String bizType, final String mimeType, MultipartBody body) {
        FileUploadService.INSTANCE
                .uploadMallFile(bizType, mimeType, body)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<List<FileUploadVO>>(view, 100L) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onUploadFailed(code, msg, null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, Object data) {
                        // Only an ErrRspBody payload is passed on to the view. A null or any other
                        // payload falls back to the two-argument onFailure, which runs the base
                        // handler and reports a null body.
                        boolean callAsLocalErr = true;
                        if (data != null) {
                            if (data instanceof ErrRspBody) {
                                callAsLocalErr = false;
                                if (isViewAttached()) {
                                    getView().onUploadFailed(code, msg, (ErrRspBody) data);
                                }
                            }
                        }
                        if (callAsLocalErr) {
                            onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<FileUploadVO> files) {
                        super.onSuccess(files);
                        if (isViewAttached()) {
                            getView().onUploadSuccess(files);
                        }
                    }

                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // The dialog comes from whichever activity AppManager reports as current,
                        // cast to AppBaseActivity, and shows the "上传中..." text.
                        return ((AppBaseActivity) AppManager.getInstance().currentActivity()).showLoadingDialog("上传中...");
                    }
                });
    }

    @Override
    public void uploadBytes(final String bizType, String mimeType, byte[] data) {
        // Part
        MultipartBody imgPart = MultipartPartFactory.createBytesPart("files", data);
        uploadMultipart(bizType, mimeType, imgPart);
    }

    @Override
    public void uploadFiles(final String bizType, String mimeType, String fileName, String... filePaths) {
        // Part
        MultipartBody imgPart = MultipartPartFactory.createFilesPart("files", filePaths, MediaType.parse(TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType));
        // 上传
        uploadMultipart(bizType, fileName, imgPart);
    }


}
