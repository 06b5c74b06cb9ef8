/*
 * Runs the web container's server requests for liveness results, liveness submission, OCR and face
 * configuration, and app configuration. Each method subscribes an H5Service call on the schedulers
 * from RxTransformers, using a SimpleCallBack tied to lifecycleProvider. Replies reach the view
 * only while isViewAttached is true. A failure carrying an ErrRspBody passes that body to the
 * view; other failures fall through to the two-argument onFailure, which sends nulls. Only
 * loadFaceConfig drives the view's loading indicator.
 */
package com.zenvezo.jk.ui.h5;

import com.app.base.constant.Constants;
import com.app.base.net.ErrRspBody;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.upload.FileUploadPresenter;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jk.api.H5Service;
import com.zenvezo.jk.domain.AppConfigVO;

public class H5Presenter<V extends H5Contract.View> extends FileUploadPresenter<V> implements H5Contract.Presenter<V> {


    public H5Presenter(V view) {
        super(view);
    }


    @Override
    public void queryLiveness(String transactionId,String tag) {
        // The reply arrives in onLivenessQueried with the same tag: success passes the result with
        // a null body, an error response passes a null result with the body, and any other failure
        // passes two nulls.
        H5Service.service.getLivenessResult(transactionId).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<KSLiveNessResult>(lifecycleProvider) {
                    @Override   
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onLivenessQueried(tag, null, null);
                        }
                    }

                    @Override   
                    public void onFailure(int code, String msg, Object o) {
                        // Only an ErrRspBody is forwarded. Any other payload, including null, is
                        // handled like a failure that has just a code and message.
                        if (o != null && o instanceof ErrRspBody) {
                            ErrRspBody errRspBody = (ErrRspBody) o;
                            if (isViewAttached()) {
                                getView().onLivenessQueried(tag, null, errRspBody);
                            }
                        } else {
                            // Delegating keeps the super call and the null-result view callback in
                            // one place.
                            onFailure(code, msg);
                        }
                    }

                    @Override   
                    public void onSuccess(KSLiveNessResult liveNessResult) {
                        super.onSuccess(liveNessResult);
                        if (isViewAttached()) {
                            getView().onLivenessQueried(tag, liveNessResult, null);
                        }
                    }
                });
    }


    @Override
    public void submitLiveness(UserLiveness userLiveness, String tag) {
        // The view gets TRUE on success and FALSE on both failure paths, together with the
        // ErrRspBody when the server returned one.
        H5Service.service.updateLiveness(userLiveness).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(lifecycleProvider) {
                    @Override   
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onLivenessSubmitted(Boolean.FALSE,tag, null);
                        }
                    }

                    @Override   
                    public void onFailure(int code, String msg, Object o) {
                        if (o != null && o instanceof ErrRspBody) {
                            ErrRspBody errRspBody = (ErrRspBody) o;
                            if (isViewAttached()) {
                                getView().onLivenessSubmitted(Boolean.FALSE,tag, errRspBody);
                            }
                        } else {
                            onFailure(code, msg);
                        }
                    }

                    @Override   
                    public void onSuccess(Object o) {
                        // The response body is not used; only whether the request succeeded or
                        // failed reaches the view.
                        super.onSuccess(o);
                        if (isViewAttached()) {
                            getView().onLivenessSubmitted(Boolean.TRUE, tag,null);
                        }
                    }
                });
    }

    @Override
    public void loadOcrConfig(String tag) {
        // Sends Constants.userAgent with the request and replies to the view with the same tag,
        // result and body scheme as queryLiveness.
        H5Service.service.getOcrConfig(Constants.userAgent).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<OcrConfigVO>(lifecycleProvider) {
                    @Override   
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onOcrConfigLoaded(tag, null, null);
                        }
                    }

                    @Override   
                    public void onFailure(int code, String msg, Object o) {
                        if (o != null && o instanceof ErrRspBody) {
                            ErrRspBody errRspBody = (ErrRspBody) o;
                            if (isViewAttached()) {
                                getView().onOcrConfigLoaded(tag, null, errRspBody);
                            }
                        } else {
                            onFailure(code, msg);
                        }
                    }

                    @Override   
                    public void onSuccess(OcrConfigVO ocrConfigVO) {
                        super.onSuccess(ocrConfigVO);
                        if (isViewAttached()) {
                            getView().onOcrConfigLoaded(tag, ocrConfigVO, null);
                        }
                    }
                });
    }

    @Override
    public void loadFaceConfig(String tag) {
        // Uses the same reply scheme as loadOcrConfig, and also turns the view's loading state on
        // when the request starts and off when it completes.
        H5Service.service.getFaceConfig(Constants.userAgent).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<FaceConfigVO>(lifecycleProvider) {
                    @Override   
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            getView().onFaceConfigLoaded(tag, null, null);
                        }
                    }

                    @Override   
                    public void onFailure(int code, String msg, Object o) {
                        if (o != null && o instanceof ErrRspBody) {
                            ErrRspBody errRspBody = (ErrRspBody) o;
                            if (isViewAttached()) {
                                getView().onFaceConfigLoaded(tag, null, errRspBody);
                            }
                        } else {
                            onFailure(code, msg);
                        }
                    }

                    @Override   
                    public void onSuccess(FaceConfigVO faceConfigVO) {
                        super.onSuccess(faceConfigVO);
                        if (isViewAttached()) {
                            getView().onFaceConfigLoaded(tag, faceConfigVO, null);
                        }
                    }

                    @Override   
                    public void onComplete() {
                        super.onComplete();
                        // Runs without an isViewAttached check, so it relies on getView() still
                        // being usable when the request completes.
                        getView().setLoading(Boolean.FALSE);
                    }

                    @Override   
                    public void onStart(LifecycleProvider lifecycleProvider) {
                        super.onStart(lifecycleProvider);
                        // Loading is shown when the subscription starts, before any result
                        // arrives.
                        getView().setLoading(Boolean.TRUE);
                    }
                });
    }


    @Override
    public void loadAppConfig() {
        // Has no tag; the config goes straight to onAppConfigLoaded.
        H5Service.service.getAppConfig().compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<AppConfigVO>(lifecycleProvider) {
                    @Override   
                    public void onSuccess(AppConfigVO t) {
                        super.onSuccess(t);
                        if (isViewAttached()) {
                            getView().onAppConfigLoaded(t);
                        }
                    }

                    // Failures are ignored, so onAppConfigLoaded is simply never called when the
                    // request fails.
                    @Override   
                    public void onFailure(int code, String msg) {
                    }
                });
    }






}
