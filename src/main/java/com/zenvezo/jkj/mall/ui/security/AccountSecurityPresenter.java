/*
 * Performs log-out for the account security page: logOff sends the request through LogOffService
 * on the schedulers from RxTransformers, and a successful response is handed to the view's
 * onLogoffSuccess.
 */
package com.zenvezo.jkj.mall.ui.security;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.LogOffService;

public class AccountSecurityPresenter extends BasePresenterImpl<AccountSecurityContract.View> implements AccountSecurityContract.Presenter<AccountSecurityContract.View> {

    public AccountSecurityPresenter(AccountSecurityContract.View view) {
        super(view);
    }

    @Override
    public void logOff() {
        // Only success is overridden here, so a failed request is left to SimpleCallBack's own
        // handling and the view is never told.
        LogOffService.INSTANCE.logout().compose(RxTransformers.applySchedulers()).subscribe(new SimpleCallBack<Object>(lifecycle) {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The callback is skipped when the view is no longer attached, so a response that
                // arrives after the page has closed does nothing.
                if (isViewAttached()) {
                    getView().onLogoffSuccess();
                }
            }
        });
    }

}
