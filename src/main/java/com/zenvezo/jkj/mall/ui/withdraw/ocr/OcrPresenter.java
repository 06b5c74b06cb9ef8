/*
 * Fetches the OCR configuration, reads the saved ID-card detail and submits an edited ID-card
 * record through WithdrawService, and reports each outcome to the OCRContract view. Every call
 * composes its request with RxTransformers.applySchedulers and subscribes a SimpleCallBack built
 * on the presenter's disposables. Each callback checks isViewAttached first, because the response
 * can arrive after the view has gone. Failures reach the view as null values instead of being
 * thrown.
 */
package com.zenvezo.jkj.mall.ui.withdraw.ocr;

import com.app.base.constant.Constants;
import com.app.base.net.ErrRspBody;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.sdk.ocr.domain.OcrConfigVO;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.domain.withdraw.OcrInfoDetail;
import com.zenvezo.jkj.mall.ui.withdraw.upload.UploadPresenter;

public class OcrPresenter<V extends OCRContract.View> extends UploadPresenter<V> implements OCRContract.Presenter<V> {
    public OcrPresenter(V view) {
        super(view);
    }

    @Override
    public void onCameraReady(String idType) {
        // idType is not sent with the request; it is only handed back unchanged in each
        // onOcrConfigLoaded call.
        WithdrawService.service.fetchOcrConfig(Constants.userAgent).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<OcrConfigVO>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if(!isViewAttached()) return;
                        getView().onOcrConfigLoaded(idType, null, null);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object errorBody) {
                        // An ErrRspBody goes to the view as the third argument with a null config.
                        // Any other error body falls through to the two-argument onFailure, which
                        // passes null for both.
                        if(errorBody != null && errorBody instanceof ErrRspBody){
                            if(!isViewAttached()) return;
                            getView().onOcrConfigLoaded(idType, null, (ErrRspBody) errorBody);
                        }else onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(OcrConfigVO result) {
                        super.onSuccess(result);
                        if(!isViewAttached()) return;
                        getView().onOcrConfigLoaded(idType, result, null);
                    }
                });
    }

    @Override
    public void loadOcrConfig() {
        // Fetches the stored ID-card detail via fetchIdCard, not an OCR config, and passes null to
        // onIdCardDetail on failure.
        WithdrawService.service.fetchIdCard()
                .compose(RxTransformers.applySchedulers()).subscribe(new SimpleCallBack<OcrInfoDetail>(disposables){
                    @Override
                    public void onSuccess(OcrInfoDetail result) {
                        super.onSuccess(result);
                        if(!isViewAttached()) return;
                        getView().onIdCardDetail(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if(!isViewAttached()) return;
                        getView().onIdCardDetail(null);
                    }
                });
    }

    @Override
    public void saveAccountInfo(OcrInfoDetail accountInfo) {
        // The response body is not read; success alone is reported, as onBindResult(true, null).
        WithdrawService.service.updateIdCard(accountInfo).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The failure message goes to the view so it can show why binding failed.
                        if(!isViewAttached()) return;
                        getView().onBindResult(false, msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        if(!isViewAttached()) return;
                        getView().onBindResult(true, null);
                    }
                });
    }
}
