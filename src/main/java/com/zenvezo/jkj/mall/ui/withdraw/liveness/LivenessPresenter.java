/*
 * Sends the three liveness requests through WithdrawService, each composed with
 * RxTransformers.applySchedulers. Each outcome becomes one view callback, sent only while the view
 * is attached. Success passes the data, or true for a submit. Failures pass null or false, plus
 * the error body when the failure carries an ErrRspBody. File upload comes from UploadPresenter.
 */
package com.zenvezo.jkj.mall.ui.withdraw.liveness;

import com.app.base.constant.Constants;
import com.app.base.net.ErrRspBody;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.ui.withdraw.upload.UploadPresenter;

public class LivenessPresenter<V extends LivenessContract.View> extends UploadPresenter<V> implements
        LivenessContract.Presenter<V> {
    public LivenessPresenter(V view) {
        super(view);
    }

    @Override
    public void loadFaceConfig() {
        WithdrawService.service
                .fetchFaceConfig(Constants.userAgent)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<FaceConfigVO>(callbackHost) {
                    @Override
                    public void onSuccess(FaceConfigVO faceConfigVO) {
                        super.onSuccess(faceConfigVO);
                        if (isViewAttached()) {
                            getView().onFaceConfigLoaded(faceConfigVO,null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Reports a null config with no error body, which the view treats as
                        // nothing to start.
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onFaceConfigLoaded(null,null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, Object data) {
                        // An ErrRspBody payload goes to the view as is. Any other payload falls
                        // back to the two-argument failure, which also calls the parent handler.
                        if(data!=null&&data instanceof ErrRspBody){
                            if (isViewAttached()) {
                                getView().onFaceConfigLoaded(null,(ErrRspBody)data);
                            }
                        }else {
                            onFailure(code, msg);
                        }
                    }
                });
    }

    @Override
    public void submitLiveness(UserLiveness userLiveness) {
        WithdrawService.service
                .updateLiveness(userLiveness)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(callbackHost) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onLivenessSubmitted(false,null);
                        }
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg, Object data) {
                        // Unlike the other two requests, this path always calls the parent
                        // two-argument failure first. It then reports false with the error body if
                        // there is one, or null otherwise.
                        super.onFailure(errNo, errMsg);
                        if(data!=null&&data instanceof ErrRspBody){
                            if(isViewAttached()){
                                getView().onLivenessSubmitted(false,(ErrRspBody)data);
                            }
                        }else if(isViewAttached()){
                            getView().onLivenessSubmitted(false,null);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // Any successful reply counts as a pass; the body is not inspected.
                        super.onSuccess(object);
                        if (isViewAttached()) {
                            getView().onLivenessSubmitted(true,null);
                        }
                    }
                });
    }

    @Override
    public void queryLivenessResult(String type) {
        // Called first after a KuangShi submit, then again every two seconds while the result is
        // loading; each answer goes to onLivenessResult.
        WithdrawService.service
                .fetchLivenessResult(type)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<KSLiveNessResult>(callbackHost) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            // A null result makes the view stop polling and close its dialog.
                            getView().onLivenessResult(null,null);
                        }
                    }

                    @Override
                    public void onFailure(int errNo, String errMsg, Object data) {
                        // Same split as the config request: an ErrRspBody is passed on, and
                        // anything else goes through the two-argument failure.
                        if(data!=null&&data instanceof ErrRspBody){
                            if (isViewAttached()) {
                                getView().onLivenessResult(null,(ErrRspBody)data);
                            }
                        }else{
                            onFailure(errNo, errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(KSLiveNessResult ksLiveNessResult) {
                        super.onSuccess(ksLiveNessResult);
                        if (isViewAttached()) {
                            getView().onLivenessResult(ksLiveNessResult,null);
                        }
                    }
                });
    }

}
