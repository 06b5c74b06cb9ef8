/*
 * Turns an Rx stream of Response envelopes into success and failure callbacks. onNext sorts each
 * response into success, login-required, or failure, and picks the failure form by whether an
 * error body is present. onError maps each kind of throwable to an error code and a localized
 * message, then calls onComplete. A loading dialog appears only if a subclass overrides
 * getLoadingDialog. It is shown after a delay unless the inherited completion flag is already set,
 * and onComplete dismisses it. By default a failure toasts any non-empty message, and a
 * login-required response logs the account out.
 */
package com.app.base.net.callback;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.app.base.R;
import com.app.base.exception.CustomException;
import com.app.base.helper.AccountHelper;
import com.app.base.net.ErrCode;
import com.app.base.net.Response;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.common.L;
import com.common.lib.rx.LifecycleObserver;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import app.router.RouterHelper;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * @Function: 简单回调
 */
public class SimpleCallBack<D> extends LifecycleObserver<Response<D>> implements CallBack<D> {

    /**
     * Delay in milliseconds before the loading dialog appears. It is 1000 unless a constructor
     * with a delay sets it.
     */
    private long delayShowLoading = 1000;

    private LoadingDialog loadingDialog;

    /**
     * Passes a null provider, so the delay timer in onStart is not added to any provider.
     */
    public SimpleCallBack() {
        this(null);
    }

    public SimpleCallBack(long delayShowLoading) {
        this(null, delayShowLoading);
    }

    public SimpleCallBack(LifecycleProvider disposables) {
        super(disposables);
        // getLoadingDialog is called from the constructor, so an override runs before any subclass
        // field initializers and must not depend on them.
        loadingDialog = getLoadingDialog();
    }

    public SimpleCallBack(LifecycleProvider disposables, long delayShowLoading) {
        super(disposables);
        this.delayShowLoading = delayShowLoading;
        loadingDialog = getLoadingDialog();
    }

    /**
     * Returning null turns the delayed loading dialog off entirely; a subclass returns a dialog to
     * enable it.
     */
    public LoadingDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void onStart(LifecycleProvider disposableHelper) {
        if (loadingDialog != null) {
            // 延迟显示加载框，请求在此之前完成则不显示
            Disposable disposable = Observable.timer(delayShowLoading, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long t) throws Exception {
                            if (!isCompleted){
                                // Dismissing the dialog for any reason calls onLoadingDismiss and
                                // disposes the provider handed to onStart.
                                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        onLoadingDismiss();
                                        disposableHelper.dispose();
                                    }
                                });
                                loadingDialog.show();
                            }

                        }
                    });
            // Registering the timer lets it be disposed along with the provider. With a null
            // provider the timer is not tracked.
            if (disposables != null) {
                disposables.addDisposable(disposable);
            }
        }
    }

    /**
     * No-op hook that runs when a dialog shown by onStart is dismissed.
     */
    public void onLoadingDismiss() {
    }

    @Override
    public void onNext(@NonNull Response<D> dResponse) {
        // A null response is reported as an unknown error.
        if (dResponse != null) {
            // Success passes only the body. A need-login response goes to onNotLogin and never
            // reaches onFailure.
            if (dResponse.isSuccess()) {
                onSuccess(dResponse.getBody());
            } else if (dResponse.isNeedLogin()) {
                onNotLogin();
            } else {
                // A failure that carries an error body uses the three-argument overload, which by
                // default drops the body.
                if (dResponse.getErrBody() != null) {
                    onFailure(dResponse.getErrCode(), dResponse.getErrMsg(), dResponse.getErrBody());
                } else {
                    onFailure(dResponse.getErrCode(), dResponse.getErrMsg());
                }
            }
        } else {
            // A null response still goes through onFailure, so the default handler toasts the
            // generic unknown-error text.
            onFailure(ErrCode.ERROR_UNKNOWN, AppInitializer.getInstance().getString(R.string.error_unknown));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e != null) {
            // Timeouts and DNS failures share the timeout code and message.
            if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                onFailure(ErrCode.ERROR_NET_TIMEOUT, AppInitializer.getInstance().getString(R.string.timeout_unknown));
            } else if (e instanceof HttpException || e instanceof SocketException) {
                // A 404 gets its own code. A status of 512 opens the "/base/maintain" route and
                // calls no onFailure, so no toast is shown for it.
                if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    onFailure(ErrCode.ERROR_NOT_FOUND, AppInitializer.getInstance().getString(R.string.error_not_found));
                } else if (e instanceof HttpException && ((HttpException) e).code() == 512) {
                    //服务维护
                    RouterHelper.buildPostcardFromPath("/base/maintain").navigation();
                } else {
                    // Any other HTTP status, and every SocketException, becomes the generic
                    // network failure.
                    onFailure(ErrCode.ERROR_NET_UNKNOWN, AppInitializer.getInstance().getString(R.string.error_net));
                }
            } else if (e instanceof JsonSyntaxException || e instanceof MalformedJsonException) {
                // JSON parse errors reuse the unknown-error code but show the parse-error text.
                onFailure(ErrCode.ERROR_UNKNOWN, AppInitializer.getInstance().getString(R.string.error_date_parse));
            } else if (e instanceof CustomException) {
                // CustomException supplies its own code and uses its message unchanged.
                onFailure(((CustomException) e).getCode(), e.getMessage());
            } else {
                onFailure(ErrCode.ERROR_UNKNOWN, AppInitializer.getInstance().getString(R.string.error_unknown));
            }
            // Every non-null throwable is logged after its failure callback has run.
            L.error(e);
        } else {
            onFailure(ErrCode.ERROR_UNKNOWN, AppInitializer.getInstance().getString(R.string.error_unknown));
        }
        // Calling onComplete here dismisses the loading dialog on the error path too.
        onComplete();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Dismissing fires the listener set in onStart, so onLoadingDismiss runs and the provider
        // is disposed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(D d) {
    }

    @Override
    public void onFailure(int code, String errMsg) {
        // Null or empty messages produce no toast. An override that skips super loses the toast
        // for all failures.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.show(errMsg);
        }
    }

    /**
     * The body is ignored by default and the call falls back to the two-argument form. Override
     * this to read the body.
     */
    public void onFailure(int errCode, String errMsg, Object body) {
        onFailure(errCode, errMsg);
    }

    public void onNotLogin() {
        // Default reaction to a need-login response; an override that skips super does not log
        // out.
        AccountHelper.logout();
    }
}
