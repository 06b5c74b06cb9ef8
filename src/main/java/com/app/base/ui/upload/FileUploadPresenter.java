/*
 * Sends files or a byte array as multipart data to the upload service and reports the result to
 * the view. Both public entry points build a MultipartBody under the part name "files" and hand it
 * to performUpload. performUpload subscribes on an IO thread, observes on the main thread and
 * shows a loading dialog through the callback. requestCode and name are only echoed back, so one
 * view can tell parallel uploads apart; every view call is skipped once the view has detached.
 */
package com.app.base.ui.upload;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import multipart.MultipartPartFactory;

public class FileUploadPresenter<V extends FileUploadContract.View> extends BasePresenterImpl<V> implements FileUploadContract.Presenter<V> {
    public FileUploadPresenter(V view) {
        super(view);
    }

    @Override
    public void uploadBytes(int requestCode, String name, String bizType, String fileName, byte[] bytes) {
        MultipartBody body = MultipartPartFactory.fromBytes("files", bytes);
        performUpload(requestCode, name, bizType, fileName, body);
    }

    @Override
    public void uploadFiles(int requestCode, String name, String bizType, String mediaType, String fileName, String... files) {
        // An empty or null mediaType falls back to "image/jpeg", so callers uploading other file
        // types must pass their own type.
        mediaType = TextUtils.isEmpty(mediaType) ? "image/jpeg" : mediaType;
        MultipartBody body = MultipartPartFactory.fromPaths("files", files, MediaType.parse(mediaType));
        performUpload(requestCode, name, bizType, fileName, body);
    }

    public final void performUpload(int requestCode, String name, String bizType, String fileName, MultipartBody body) {
        FileUploadService.INSTANCE
                .uploadApiFile(bizType, fileName, body)
                .compose(RxTransformers.ioToMain())
                .subscribe(new SimpleCallBack<List<FileUploadVO>>(context, 100L) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // Uses the foreground activity rather than the presenter's context; the
                        // cast requires that activity to be an AppBaseActivity.
                        AppBaseActivity activity = (AppBaseActivity) AppManager.getInstance().currentActivity();
                        return activity.showLoadingDialog("上传中...");
                    }

                    @Override
                    public void onFailure(int code, String msg, Object errRspBody) {
                        // A structured ErrRspBody goes straight to the view without running the
                        // base two-argument onFailure; anything else is routed through that
                        // overload below.
                        if (errRspBody != null && errRspBody instanceof ErrRspBody) {
                            if (FileUploadPresenter.this.isViewAttached()) FileUploadPresenter.this.getView().onUploadFailure(requestCode, name, code, msg, (ErrRspBody) errRspBody);
                        } else {
                            onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super runs first, so the base callback's own failure handling happens
                        // before the view is told.
                        super.onFailure(code, msg);
                        if (FileUploadPresenter.this.isViewAttached()) {
                            FileUploadPresenter.this.getView().onUploadFailure(requestCode, name, code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(List<FileUploadVO> data) {
                        super.onSuccess(data);
                        if (FileUploadPresenter.this.isViewAttached()) {
                            FileUploadPresenter.this.getView().onUploadSuccess(requestCode, name, data);
                        }
                    }
                });
    }
}
