/*
 * Drives the withdraw screen over WithdrawService. Each public method starts one request through
 * RxTransformers.applySchedulers and hands the reply to the view through a SimpleCallBack tied to
 * the presenter's disposables. The callbacks run the base SimpleCallBack method first, then return
 * early if the view has detached, so late replies never reach it. A withdrawal takes two calls in
 * order: withdraw runs the check and reports through onWithdrawCheck, and withdrawAfterCheck makes
 * the real request. loadAccountStatus reuses loadWithdrawInfo instead of sending a separate
 * request.
 */
package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import com.app.base.net.ErrRspBody;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.domain.alipay.BindAlipayDTO;
import com.zenvezo.jkj.mall.domain.withdraw.ObtainCoinsDTO;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawCheckResult;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawInfo;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawSubmit;

/**
 * Presenter for the withdraw screen: page data, sign-in, Alipay binding and the two-step
 * withdrawal (check first, then submit), each request tied to the inherited disposables.
 */
public class WithdrawPresenter extends BasePresenterImpl<WithdrawContract.View> implements WithdrawContract.Presenter<WithdrawContract.View> {

    public WithdrawPresenter(WithdrawContract.View view) {
        super(view);
    }

    @Override
    public void loadWithdrawInfo() {
        // Only success is overridden, so a failure gets the base SimpleCallBack handling and the
        // view is not told.
        WithdrawService.service.fetchWithdrawInfo().compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<WithdrawInfo>(disposables) {
                    @Override
                    public void onSuccess(WithdrawInfo result) {
                        super.onSuccess(result);
                        // super.onSuccess runs even when the view has gone. The check only keeps a
                        // detached view from being touched.
                        if (!isViewAttached()) return;
                        getView().showWithdrawInfo(result);
                    }
                });
    }

    @Override
    public void loadAccountStatus() {
        // The Alipay binding state (account, real name, bound flag) comes with the withdraw info.
        loadWithdrawInfo();
    }

    @Override
    public void signIn(ObtainCoinsDTO obtainCoinsDTO) {
        // The sign-in reply is handed to the view untouched, typed as Object because its body is
        // not read here.
        WithdrawService.service.obtainCoins(obtainCoinsDTO).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        if (!isViewAttached()) return;
                        getView().onSignInResult(result);
                    }
                });
    }

    @Override
    public void bindAlipayAccount(BindAlipayDTO bindAlipayDTO) {
        WithdrawService.service.bindAlipay(bindAlipayDTO).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        if (!isViewAttached()) return;
                        // Binding reports only a true/false outcome to the view; the server's code
                        // and message stay with the base failure handling.
                        getView().onBindResult(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isViewAttached()) return;
                        getView().onBindResult(false);
                    }
                });
    }

    @Override
    public void withdraw(WithdrawSubmit submit) {
        WithdrawService.service.checkWithdraw(submit).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<WithdrawCheckResult>(disposables) {
                    @Override
                    public void onSuccess(WithdrawCheckResult result) {
                        super.onSuccess(result);
                        if (!isViewAttached()) return;
                        // On success the message argument is null, and on failure the result
                        // argument is null.
                        getView().onWithdrawCheck(result, null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isViewAttached()) return;
                        getView().onWithdrawCheck(null, msg);
                    }
                });
    }

    @Override
    public void withdrawAfterCheck(WithdrawSubmit submit) {
        // This is the second step: the submit goes straight to the withdrawal endpoint with no
        // further check here.
        WithdrawService.service.withdraw(submit).compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        if (!isViewAttached()) return;
                        // Success carries no code or message, so the view gets (true, null, null).
                        getView().onWithdrawResult(true, null, null);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isViewAttached()) return;
                        // The numeric code becomes a string, e.g. 400 gives "400", and the server
                        // message fills the third argument.
                        getView().onWithdrawResult(false, String.valueOf(code), msg);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object errorBody) {
                        // An ErrRspBody goes to the view with its business code as rspMsg, which
                        // the view compares with the name-mismatch code; any other body falls back
                        // to the two-argument failure path.
                        if (errorBody instanceof ErrRspBody) {
                            // This branch skips both super.onFailure and the two-argument
                            // override, so the base failure handling does not run for an
                            // ErrRspBody.
                            if (!isViewAttached()) return;
                            getView().onWithdrawResult(false, String.valueOf(code), ((ErrRspBody) errorBody).getCode());
                        } else {
                            // Dispatches to the two-argument override above, which runs the base
                            // handling and then reports (false, code, msg).
                            onFailure(code, msg);
                        }
                    }
                });
    }
}
